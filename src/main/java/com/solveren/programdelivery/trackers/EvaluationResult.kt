/*
 * Holds what a tracker evaluation yields: either one day-task config or one multi-day task
 * assignment.
 */
package com.solveren.programdelivery.trackers

import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.multiday.MultiDayTaskAssignment

sealed interface EvaluationResult {
    data class Day(val config: AssignableDayTaskConfig) : EvaluationResult
    data class MultiDay(val config: MultiDayTaskAssignment<*>) : EvaluationResult
}
