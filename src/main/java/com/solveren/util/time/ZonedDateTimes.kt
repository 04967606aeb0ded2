/*
 * Builds UTC bounds from the LocalDates extremes and a range between them, and turns epoch
 * milliseconds into a system-default-zone date-time.
 */
package com.solveren.util.time

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

object ZonedDateTimes {
    private val UTC = ZoneId.of("UTC")
    val distantPast: ZonedDateTime = LocalDates.distantPast.atStartOfDay(UTC)
    /**
     * The upper bound is the last nanosecond of that day, from atEndOfDay.
     */
    val distantFuture: ZonedDateTime = LocalDates.distantFuture.atEndOfDay(UTC)

    val safeRange = distantPast..distantFuture

    fun fromEpochMillis(epochMillis: Long): ZonedDateTime {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault())
    }
}
