package com.solveren.highfives

/**
 * Every entry is a candidate for the random pick, so adding one changes the odds.
 */
internal enum class ColorStyle {
  Sunflower,
  Sprout,
  Stream,
  Blossom,
  Yolk,
}
