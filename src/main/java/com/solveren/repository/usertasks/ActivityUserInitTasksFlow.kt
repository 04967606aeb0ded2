/*
 * Adapts a flow of activity action lists into a flow of init day task lists by routing every
 * upstream emission through ActivityUserInitTasksCollector.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.usertasks.ActivityUserInitDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityUserInitTasksFlow(
    val upstream: Flow<List<ActivitySimpleAction>>
) : Flow<List<ActivityUserInitDayTask>> {
    override suspend fun collect(collector: FlowCollector<List<ActivityUserInitDayTask>>) {
        upstream.collect(ActivityUserInitTasksCollector(collector))
    }
}
