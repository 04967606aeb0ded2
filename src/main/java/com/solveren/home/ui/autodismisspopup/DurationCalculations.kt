package com.solveren.home.ui.autodismisspopup

import kotlin.math.max

private const val MINIMUM_DURATION_MILLIS = 2_500L

private const val SECONDS_IN_MINUTE = 60

private const val MILLISECONDS_IN_SECOND = 1_000

private const val AVERAGE_WORDS_PER_MINUTE = 238

/**
 * Example: 476 words read in 120 s, giving 120000 ms; fewer than 12 words stay at the 2500 ms
 * floor.
 */
fun calculateDuration(text: String) =
  max(
    MINIMUM_DURATION_MILLIS,
    secondsToRead(text) * MILLISECONDS_IN_SECOND.toLong(),
  )

// Multiply before dividing so integer division does not truncate short texts to zero.
private fun secondsToRead(
  text: String,
  wordsPerMinute: Int = AVERAGE_WORDS_PER_MINUTE,
) = text.split(" ").size.times(SECONDS_IN_MINUTE).div(wordsPerMinute)
