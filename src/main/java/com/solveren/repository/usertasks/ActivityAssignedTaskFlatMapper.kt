/*
 * Builds the assigned-task stream for one day task from its assignment. It reads that assignment's
 * actions for the task's date through the reader's action repository, and hands them to
 * ActivityAssignedTaskMapper to emit.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ActivityAssignedTaskFlatMapper(
    private val reader: DayTaskReaderImpl,
    private val withId: ActivityDayTask.Id
) {
    // Without an assignment a single null is emitted; otherwise the day's actions are mapped to the task.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        collector: FlowCollector<ActivityAssignedDayTask?>,
        assignment: ActivityAssignment<*>?
    ) = collector.emitAll(
        if (assignment == null)
            flowOf(null)
        else
            ActivityAssignedTaskMapper(
                reader.actionRepo
                    .actionsFlow(assignment.actionTypes.single() as Class<ActivityAction>, withId.date..withId.date),
                withId,
                assignment
            )
    )
}
