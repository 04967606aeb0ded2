/*
 * Joins action and assignment day tasks, computed once, with a live stream of body scan tasks, and
 * pushes each joined list to the given collector.
 */
package com.solveren.repository.usertasks

import com.solveren.devices.steps.StepSource
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.assignments.BodyScanAssignment
import com.solveren.usertasks.AnyDayTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import java.time.LocalDate

/**
 * Emits the day tasks mapped from the assignments and actions, joined with the body scan tasks.
 */
internal suspend fun DayTaskReaderImpl.anyActionAssignmentBackedTasksTransform(
    inRange: ClosedRange<LocalDate>,
    collector: FlowCollector<List<AnyDayTask<*, *, *>>>,
    assignments: List<Assignment<*>>,
    actions: List<Action>,
    retrievedTasks: Int,
    stepSource: StepSource
) {
    // flowOf emits this precomputed list exactly once, and combine keeps reusing it each time the
    // body scan flow updates.
    val taskFlow = flowOf(
        anyActionAssignmentBackedDayTasks(
            inRange,
            assignments,
            actions,
            retrievedTasks,
            stepSource
        )
    )
    val bodyScanAssignments = assignments.filterIsInstance<BodyScanAssignment>()
    val taskStateFlow = bodyScanTasks(bodyScanAssignments)
    // Mapped tasks come before body scan tasks, and nothing is emitted until the body scan flow
    // emits.
    combine(taskFlow, taskStateFlow) { a, b -> a + b }
        .collect(collector)
}
