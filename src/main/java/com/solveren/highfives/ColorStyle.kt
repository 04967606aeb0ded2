/*
 * Lists the color choices that randomCelebrationStyle picks from with equal weight.
 */
package com.solveren.highfives

enum class ColorStyle {
  Sunflower,
  Sprout,
  Stream,
  Blossom,
  Yolk,
}
