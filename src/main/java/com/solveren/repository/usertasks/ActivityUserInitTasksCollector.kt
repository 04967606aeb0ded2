/*
 * Turns each list of simple actions into a list of user-initiated day tasks with
 * activityUserInitDayTasks and emits it downstream. There is one emission per input list, even an
 * empty one.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.usertasks.ActivityUserInitDayTask
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityUserInitTasksCollector(
    private val downstream: FlowCollector<List<ActivityUserInitDayTask>>
) : FlowCollector<List<ActivitySimpleAction>> {
    override suspend fun emit(value: List<ActivitySimpleAction>) {
        downstream.emit(activityUserInitDayTasks(value))
    }
}
