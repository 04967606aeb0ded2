/*
 * Wraps a flow of date-keyed task maps so each collection passes every map through
 * StandaloneTasksMapCollector, giving one flattened list per map.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.StandaloneDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

internal class StandaloneTasksMapFlow(private val tasksSource: Flow<Map<LocalDate, List<*>>>) : Flow<List<StandaloneDayTask>> {
    override suspend fun collect(collector: FlowCollector<List<StandaloneDayTask>>) {
        tasksSource.collect(StandaloneTasksMapCollector(collector))
    }
}
