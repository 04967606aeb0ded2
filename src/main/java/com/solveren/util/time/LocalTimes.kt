/*
 * Converts epoch seconds to a time of day in the system default zone, and parses a time with a
 * formatter, returning null when parsing fails.
 */
package com.solveren.util.time

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object LocalTimes {
    fun fromEpochSeconds(epochSeconds: Long): LocalTime {
        return ZonedDateTimes.fromEpochMillis(epochSeconds * Seconds.inMillis).toLocalTime()
    }

    fun parseOrNull(string: String, formatter: DateTimeFormatter): LocalTime? = try {
        LocalTime.parse(string, formatter)
    } catch (e: DateTimeParseException) {
        null
    }
}
