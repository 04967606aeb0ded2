/*
 * LocalTime helpers: a range's length in a given unit, a jittered shift, and short localized
 * formatting.
 */
package com.solveren.util.time

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalUnit
import kotlin.random.Random
import kotlin.time.Duration

fun ClosedRange<LocalTime>.duration(unit: TemporalUnit): Long =
    unit.between(start, endInclusive)

fun LocalTime.plusOrMinus(
    jitterWindow: ClosedRange<Duration> = DefaultJitterWindow,
    random: Random = Random.Default,
): LocalTime {
    // Shifts by whole seconds of the offset from jitterOffset, so fractions of a second are
    // dropped; LocalTime.plusSeconds wraps past midnight.
    return plusSeconds(jitterOffset(minute, jitterWindow, random).inWholeSeconds)
}

fun LocalTime.shortFormat(): String =
    format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
