/*
 * Holds the earliest and latest dates treated as safe, a range spanning them, and a conversion
 * from epoch milliseconds to a calendar date.
 */
package com.solveren.util.time

import java.time.LocalDate
import kotlin.jvm.JvmField
import kotlin.ranges.ClosedRange

object LocalDates {
    @JvmField
    val distantPast: LocalDate = LocalDate.of(1000, 1, 1)

    @JvmField
    val distantFuture: LocalDate = LocalDate.of(2999, 12, 31)

    val safeRange: ClosedRange<LocalDate> = distantPast..distantFuture

    /**
     * The calendar date is that of the zoned date-time built from the milliseconds, so the zone
     * used there decides which day is returned.
     */
    fun fromEpochMillis(epochMillis: Long): LocalDate =
        ZonedDateTimes.fromEpochMillis(epochMillis).toLocalDate()
}
