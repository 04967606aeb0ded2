package com.solveren.highlights

/**
 * Private, so only code in this file can use these values.
 */
private enum class HightlightContext {
  Meme,
  Tip
}
