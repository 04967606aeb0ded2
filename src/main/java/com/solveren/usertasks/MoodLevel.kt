/*
 * Wraps a mood score, and construction throws IllegalArgumentException for any value outside
 * 0..100.
 */
package com.solveren.usertasks

@JvmInline
value class MoodLevel(val level: Int) {
  init {
    require(level in validRange) { "Mood level must be in 0..100 range" }
  }

  companion object {
    val validRange = 0..100
  }
}
