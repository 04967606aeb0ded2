/*
 * Merges several task flows into one, and each emission concatenates the latest list from every
 * source.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.AnyDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class AnyTasksFlow(
    private vararg val flows: Flow<List<AnyDayTask<*, *, *>>>
) : Flow<List<AnyDayTask<*, *, *>>> {

    override suspend fun collect(collector: FlowCollector<List<AnyDayTask<*, *, *>>>) {
        // Nothing is emitted until all flows have emitted once, and list order follows the order
        // of the constructor arguments.
        combine(*flows) { arrayOfListOfTasks ->
            arrayOfListOfTasks.toList().flatten()
        }.collect(collector)
    }
}
