@file:JvmName("LocalDatesKt")

package com.solveren.util.time

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * creates a time representing the end of this day (11:59PM)
 */
fun LocalDate.atEndOfDay(): LocalDateTime =
    atStartOfDay().with(LocalTime.MAX)

/**
 * creates a time representing noon
 */
fun LocalDate.atNoon(): LocalDateTime =
    atStartOfDay().withHour(12).withMinute(0).withSecond(0).withNano(0)

/**
 * creates a zoned date time representing the end of this day (11:59PM)
 */
fun LocalDate.atEndOfDay(zone: ZoneId): ZonedDateTime =
    atStartOfDay(zone).with(LocalTime.MAX)

/**
 * creates a zoned date time representing noon
 */
fun LocalDate.atNoon(zone: ZoneId): ZonedDateTime =
    atStartOfDay(zone).withHour(12).withMinute(0).withSecond(0).withNano(0)

/**
 * converts a closed range of dates to a sequence of dates
 */
fun ClosedRange<LocalDate>.asSequence(): Sequence<LocalDate> = sequence {
    if (isEmpty()) return@sequence
    var date = start
    // Both ends are included; a range whose start is after its end yields nothing.
    while (date <= endInclusive) {
        yield(date)
        date = date.plusDays(1)
    }
}

/**
 * Monday through Sunday of the week holding this date, e.g. a Wednesday the 10th gives the
 * 8th..14th; a Sunday maps back to the preceding Monday.
 */
fun LocalDate.asWeek(): ClosedRange<LocalDate> =
    with(DayOfWeek.MONDAY)..with(DayOfWeek.SUNDAY)

fun Sequence<LocalDate>.filterToPeriod(
    startDate: LocalDate,
    period: Days,
    offset: Days,
): Sequence<LocalDate> {
    // The period is counted from the shifted start, so no date before it is kept.
    val startDayDate = startDate + offset
    return filterToPeriod(startDayDate, period)
}

fun Sequence<LocalDate>.filterToPeriod(
    startDate: LocalDate,
    period: Days,
): Sequence<LocalDate> {
    return filter {
        // The isBefore check matters because mod is never negative: a date one period before start
        // would also give 0. With period 3: start, start+3, start+6.
        !it.isBefore(startDate) && ChronoUnit.DAYS.between(startDate, it).mod(period.value) == 0
    }
}

val LocalDate.coerceSafe: LocalDate
    get() = coerceIn(LocalDates.safeRange)

val LocalDate.epochMillis: Long
    get() {
        // Uses the device's current zone, so the same date can give different millis on different
        // devices.
        return this.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

val LocalDate.epochMillisEndOfDay: Long
    get() {
        return this.atEndOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

fun LocalDate?.orDistantFuture(): LocalDate {
    return this ?: LocalDates.distantFuture
}

fun LocalDate?.orDistantPast(): LocalDate {
    return this ?: LocalDates.distantPast
}

/**
 * creates a range that starts exactly "days" before the current start
 */
fun ClosedRange<LocalDate>.preemptBy(days: Days): ClosedRange<LocalDate> {
    // Only the start moves; the end stays as it is.
    return (start - days)..endInclusive
}

fun LocalDate.toCurrentEndOfDayInstant(): Instant {
    return atEndOfDay(ZoneId.systemDefault()).toInstant()
}

fun LocalDate.toCurrentStartOfDayInstant(): Instant {
    return atStartOfDay(ZoneId.systemDefault()).toInstant()
}
