/*
 * Wraps a source flow of weight day tasks so each emission is filtered and capped by
 * WeightTasksMapCollector before it reaches the collector.
 */
package com.solveren.weightgraph

import com.solveren.usertasks.WeightDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeightTasksMapFlow(
    private val source: Flow<List<WeightDayTask>>,
) : Flow<List<WeightDayTask>> {

    override suspend fun collect(collector: FlowCollector<List<WeightDayTask>>) {
        source.collect(WeightTasksMapCollector(collector))
    }
}
