/*
 * Converts one pair of steps and exercise task lists into the set of move-finished dates in
 * inRange and emits it downstream. Tasks are grouped by date once, so the per-date filter only
 * does map lookups.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.StepsDayTask
import com.solveren.util.time.asSequence
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.FlowCollector

internal class MoveFinishedDatesFlowCollector(
    private val downstream: FlowCollector<Set<LocalDate>>,
    private val inRange: ClosedRange<LocalDate>
) : FlowCollector<Pair<List<StepsDayTask>, List<ExerciseDayTask>>> {

    override suspend fun emit(mixedTasksByType: Pair<List<StepsDayTask>, List<ExerciseDayTask>>) {
        val (stepsDayTasks, exerciseDayTasks) = mixedTasksByType
        val groupedStepsDayTasks = stepsDayTasks.groupBy { it.date }
        val groupedExerciseDayTasks = exerciseDayTasks.groupBy { it.date }
        // Only dates yielded by the range can appear, so tasks dated outside it never count.
        inRange.asSequence()
            .mapNotNull(MoveFinishedDatesDateFilter(groupedStepsDayTasks, groupedExerciseDayTasks))
            .toSet()
            .let { downstream.emit(it) }
    }
}
