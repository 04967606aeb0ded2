/*
 * Represents the outcome of generating tasks for one date as a sealed result: either Generated
 * task data for that date or an Error holding the failure.
 */
package com.solveren.programdelivery.generator.result

import arrow.core.NonEmptyList
import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import java.time.LocalDate
import kotlin.ranges.ClosedRange

sealed interface ApiTaskGenerationResult {
    data class Generated(
        val forDate: LocalDate,
        val usedDayOffsetStrategy: Boolean,
        val useClientPostCore: Boolean,
        val dayTasksForDate: List<AssignableDayTaskConfig>,
        val inRanges: NonEmptyList<ClosedRange<LocalDate>>,
        val multiDayTasks: List<MultiDayTaskAssignment<*>>,
    ) : ApiTaskGenerationResult

    /**
     * Carries the failure as a value instead of throwing it.
     */
    data class Error(val throwable: Throwable) : ApiTaskGenerationResult
}
