/*
 * Presents a flow of date-keyed maps of mixed entries as a flow of glucose monitor task lists.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.GlucoseMonitorDayTask

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorTasksFlow(
    private val source: Flow<Map<LocalDate, List<Any>>>
) : Flow<List<GlucoseMonitorDayTask>> {
    override suspend fun collect(collector: FlowCollector<List<GlucoseMonitorDayTask>>) {
        // Each collect call builds a fresh collector, and every upstream map yields exactly one
        // emitted list.
        source.collect(GlucoseMonitorTasksCollector(collector))
    }
}
