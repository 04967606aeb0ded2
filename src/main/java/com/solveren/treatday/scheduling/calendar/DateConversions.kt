/*
 * Converts LocalDate to and from epoch milliseconds using UTC, never the device's time zone.
 */
package com.solveren.treatday.scheduling.calendar

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

fun LocalDate.toUtcTimestamp(): Long {
    return atStartOfDay()
        .atZone(ZoneOffset.UTC)
        .toInstant()
        .toEpochMilli()
}


/**
 * The time of day is dropped, so any instant within a UTC day yields that same day.
 */
fun localDateOf(utcTimestamp: Long): LocalDate {
    return LocalDateTime.ofInstant(
        Instant.ofEpochMilli(utcTimestamp),
        ZoneOffset.UTC,
    ).toLocalDate()
}
