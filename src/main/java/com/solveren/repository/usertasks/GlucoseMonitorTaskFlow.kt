/*
 * Presents a flow of glucose monitor task lists as a flow of single tasks.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.GlucoseMonitorDayTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorTaskFlow(private val source: Flow<List<GlucoseMonitorDayTask>>) :
    Flow<GlucoseMonitorDayTask?> {
    override suspend fun collect(collector: FlowCollector<GlucoseMonitorDayTask?>) {
        // Each upstream list becomes one emission: its first task, or null if the list is empty.
        source.collect(GlucoseMonitorTaskCollector(collector))
    }
}
