/*
 * Passes each simple action downstream as a user-initiated day task built by
 * activityUserInitDayTask, and passes a null action on as null.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.usertasks.ActivityUserInitDayTask
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityUserInitTaskCollector(
    private val downstream: FlowCollector<ActivityUserInitDayTask?>
) : FlowCollector<ActivitySimpleAction?> {
    override suspend fun emit(value: ActivitySimpleAction?) {
        downstream.emit(value?.let { activityUserInitDayTask(it) })
    }
}
