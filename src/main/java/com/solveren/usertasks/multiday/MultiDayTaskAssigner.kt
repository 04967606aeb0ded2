/*
 * Declares a suspending assign call taking a date, at least one date range and a list of
 * assignments.
 */
package com.solveren.usertasks.multiday

import arrow.core.NonEmptyList
import java.time.LocalDate
import kotlin.ranges.ClosedRange

interface MultiDayTaskAssigner {
    suspend fun assign(
        date: LocalDate,
        inRanges: NonEmptyList<ClosedRange<LocalDate>>,
        configs: List<MultiDayTaskAssignment<*>>,
    )
}
