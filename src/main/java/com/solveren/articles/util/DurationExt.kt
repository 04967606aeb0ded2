/*
 * Multiplies a Duration by a float through nanoseconds and truncates the fraction. For example,
 * 3ns times 0.5 gives 1ns.
 */
package com.solveren.articles.util

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Suppress("OPT_IN_USAGE")
operator fun Duration.times(f: Float): Duration {
    val timesNanos = inWholeNanoseconds * f
    return timesNanos.toLong().toDuration(DurationUnit.NANOSECONDS)
}
