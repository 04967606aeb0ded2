/*
 * Presents a flow of optional simple actions as a flow of user-initiated day tasks. Each collect
 * subscribes to the source and maps every value through an ActivityUserInitTaskCollector.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.usertasks.ActivityUserInitDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityUserInitTaskMapper(
    private val source: Flow<ActivitySimpleAction?>
) : Flow<ActivityUserInitDayTask?> {
    override suspend fun collect(collector: FlowCollector<ActivityUserInitDayTask?>) {
        source.collect(ActivityUserInitTaskCollector(collector))
    }
}
