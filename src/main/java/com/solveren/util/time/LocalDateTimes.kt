/*
 * Defines wide minimum and maximum date-times for clamping, converts between LocalDateTime and
 * java.util.Date through a zone, and adds quarter-hour jitter and next-occurrence helpers for
 * local date-times.
 */
package com.solveren.util.time

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import kotlin.random.Random
import kotlin.ranges.ClosedRange
import kotlin.time.Duration

object LocalDateTimes {
    /**
     * This starts at midnight of the earliest safe date and ends at LocalTime.MAX of the latest,
     * so the range covers both whole days.
     */
    val distantPast: LocalDateTime = LocalDateTime.of(LocalDates.distantPast, LocalTime.MIN)
    val distantFuture: LocalDateTime = LocalDateTime.of(LocalDates.distantFuture, LocalTime.MAX)
    val safeRange: ClosedRange<LocalDateTime> = distantPast..distantFuture
}

/**
 * Local times in a daylight-saving gap are shifted forward by atZone. Date keeps only
 * milliseconds, so nanoseconds are dropped.
 */
fun LocalDateTime.asDate(zoneId: ZoneId = ZoneId.systemDefault()): Date =
    this.atZone(zoneId).toInstant().toEpochMilli().let(::Date)

fun Date.asLocalDateTime(zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    LocalDateTime.ofInstant(toInstant(), zoneId)

/**
 * Values outside safeRange are clamped to its nearest end, and values inside are returned as they
 * are.
 */
val LocalDateTime.coerceSafe: LocalDateTime
    get() = coerceIn(LocalDateTimes.safeRange)

fun LocalDateTime.plusOrMinus(
    jitterWindow: ClosedRange<Duration> = DefaultJitterWindow,
    random: Random = Random
): LocalDateTime = plusSeconds(jitterOffset(minute, jitterWindow, random).inWholeSeconds)

/**
 * Gets the next [LocalDateTime] at [time], or if it's been passed for the day returns the [LocalDateTime] at [time]
 * tomorrow.
 */
fun LocalDateTime.withNext(time: LocalTime): LocalDateTime {
    val localTime = toLocalTime()
    // The range is inclusive. With time 09:30, a value at 08:00 or exactly 09:30 stays on the same
    // day, while 10:00 moves to the next day.
    val isAfterMidnightUntil = localTime !in LocalTime.MIDNIGHT..time
    val startDate = if (isAfterMidnightUntil) plusDays(1) else this

    // with replaces only the time of day, so the date chosen above is kept.
    return startDate.with(time)
}
