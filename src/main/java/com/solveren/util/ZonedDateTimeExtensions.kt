/*
 * Bridges java.time zoned values to the legacy Calendar and TimeZone types, and shifts them
 * between zones at the same instant.
 */
package com.solveren.util

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

private const val MINIMAL_DAYS_IN_FIRST_WEEK = 4

fun ZonedDateTime.asCalendar(): Calendar = GregorianCalendar(zone.toTimeZone()).apply {
    // Moving the Julian cutover to the earliest possible date makes the calendar purely Gregorian,
    // like java.time.
    gregorianChange = Date(Long.MIN_VALUE)
    firstDayOfWeek = Calendar.MONDAY
    // A Monday start with four minimal days gives ISO-8601 week numbers.
    minimalDaysInFirstWeek = MINIMAL_DAYS_IN_FIRST_WEEK
    timeInMillis = toInstant().toEpochMilli()
}

fun ZonedDateTime.toLocalDateTime(zoneId: ZoneId): LocalDateTime {
  return this.withZoneSameInstant(zoneId).toLocalDateTime()
}

private fun ZoneId.toTimeZone(): TimeZone {
    // Offset ids such as "+02:00" need a "GMT" prefix and "Z" maps to "UTC" for TimeZone
    val timeZoneId = when {
        id.startsWith("+") || id.startsWith("-") -> "GMT$id"
        id == "Z" -> "UTC"
        else -> id
    }
    return TimeZone.getTimeZone(timeZoneId)
}
