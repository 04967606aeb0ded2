/*
 * Closed set of outcomes for processing one date: the date falls outside the program, processing
 * failed with a throwable, or tasks were produced.
 */
package com.solveren.programdelivery

import arrow.core.NonEmptyList
import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import java.time.LocalDate

/**
 * Program processing result for a date
 */
sealed interface GenerationResult {

    object OutsideProgram : GenerationResult

    data class Error(
        val throwable: Throwable
    ) : GenerationResult

    /**
     * Holds the tasks for forDate, tasks keyed by other dates, at least one closed date range and
     * the multi-day task assignments.
     */
    data class Generated(
        val forDate: LocalDate,
        val dayTasksForDate: List<AssignableDayTaskConfig>,
        val otherDayTasks: Map<LocalDate, List<AssignableDayTaskConfig>>,
        val inRanges: NonEmptyList<ClosedRange<LocalDate>>,
        val multiDayTasks: List<MultiDayTaskAssignment<*>>
    ) : GenerationResult
}
