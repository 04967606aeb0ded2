/*
 * Turns each list of one day's actions into an assigned day task for the id's date and the held
 * assignment, and passes it downstream.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityAssignedTaskCollector(
    private val downstream: FlowCollector<ActivityAssignedDayTask?>,
    private val withId: ActivityDayTask.Id,
    private val assignment: ActivityAssignment<*>
) : FlowCollector<List<ActivityAction>?> {
    override suspend fun emit(value: List<ActivityAction>?) {
        // A null list is passed on as null; any non-null list, even an empty one, goes to
        // activityAssignedDayTask.
        downstream.emit(value?.let { activityAssignedDayTask(withId.date, assignment, it) })
    }
}
