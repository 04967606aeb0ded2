/*
 * Drops tasks without a recording and passes at most MAX_WEIGHT_COUNT of the rest downstream.
 */
package com.solveren.weightgraph

import com.solveren.usertasks.WeightDayTask
import kotlinx.coroutines.flow.FlowCollector

class WeightTasksMapCollector(
    private val downstream: FlowCollector<List<WeightDayTask>>,
) : FlowCollector<List<WeightDayTask>> {

    override suspend fun emit(value: List<WeightDayTask>) {
        // Only tasks with a recorded weight are kept
        val filtered = value.filter {
            it.recording != null
        }
        // takeLast keeps the list's final entries, so with 10,003 recorded tasks the first three
        // are dropped, while shorter lists pass whole.
        downstream.emit(filtered.takeLast(MAX_WEIGHT_COUNT))
    }

    companion object {
        const val MAX_WEIGHT_COUNT = 10_000
    }
}
