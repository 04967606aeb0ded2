/*
 * Presents a flow of day action lists as a flow of assigned day tasks. Each collect subscribes to
 * the source and passes every list through an ActivityAssignedTaskCollector with the same id and
 * assignment.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityAssignedTaskMapper(
    private val source: Flow<List<ActivityAction>?>,
    private val withId: ActivityDayTask.Id,
    private val assignment: ActivityAssignment<*>
) : Flow<ActivityAssignedDayTask?> {
    override suspend fun collect(collector: FlowCollector<ActivityAssignedDayTask?>) {
        // Nothing is read until this runs, and each new collector starts its own collection of the
        // source.
        source.collect(ActivityAssignedTaskCollector(collector, withId, assignment))
    }
}
