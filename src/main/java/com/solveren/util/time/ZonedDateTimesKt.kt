/*
 * Reshapes zoned date-times: set to noon, clamp into ZonedDateTimes.safeRange, or move to another
 * calendar date keeping time of day and zone.
 */
package com.solveren.util.time

import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * creates a time representing noon
 */
fun ZonedDateTime.atNoon(): ZonedDateTime =
    withHour(12).withMinute(0).withSecond(0).withNano(0)

val ZonedDateTime.coerceSafe: ZonedDateTime
    get() = coerceIn(ZonedDateTimes.safeRange)

fun ZonedDateTime.withDate(forDate: LocalDate): ZonedDateTime {
    // Intermediate steps may clamp the day, e.g. 31 January to 29 February, but withDayOfMonth
    // finally sets the target's valid day.
    return this
        .withYear(forDate.year)
        .withMonth(forDate.monthValue)
        .withDayOfMonth(forDate.dayOfMonth)
}
