/*
 * Maps a mood level onto six score bands. breakdown runs only the lambda for the band that holds
 * the level, and quality uses it to pick a MoodQuality. For example, level 45 falls in 31..50 and
 * yields NotGreat.
 */
@file:JvmName("MoodQualityKt")

package com.solveren.usertasks

inline fun <R> MoodLevel.breakdown(
  _0_10: () -> R,
  _11_30: () -> R,
  _31_50: () -> R,
  _51_70: () -> R,
  _71_90: () -> R,
  _91_100: () -> R,
): R = when (level) {
  in 0..10 -> _0_10()
  in 11..30 -> _11_30()
  in 31..50 -> _31_50()
  in 51..70 -> _51_70()
  in 71..90 -> _71_90()
  in 91..100 -> _91_100()
  else -> error("MoodLevel.value out of bounds: Expected to be in range 0..100, was ${level}")
}

val MoodLevel.quality: MoodQuality
  get() = breakdown(
    { MoodQuality.Terrible },
    { MoodQuality.Bad },
    { MoodQuality.NotGreat },
    { MoodQuality.Okay },
    { MoodQuality.Good },
    { MoodQuality.Great },
  )
