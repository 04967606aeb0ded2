/*
 * Ties a config to an inclusive date range and an insert timestamp; two assignments are equal and
 * hash alike when range and config match.
 */
package com.solveren.usertasks.multiday

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.ranges.ClosedRange

data class MultiDayTaskAssignment<Config: MultiDayTaskConfig>(
    val range: ClosedRange<LocalDate>,
    val config: Config,
    val insertTime: ZonedDateTime,
) {
    // insertTime is deliberately left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The type argument is erased at runtime, so the cast uses a star projection.
        other as MultiDayTaskAssignment<*>

        if (range != other.range) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = range.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
