package com.solveren.repository.usertasks

import com.solveren.usertasks.StandaloneDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first standalone task of each upstream list, or null when the list is empty.
 */
internal class StandaloneTaskMapFlow(private val source: Flow<List<StandaloneDayTask>>) : Flow<StandaloneDayTask?> {
    /**
     * Each downstream collect collects source once, and emits one value per upstream list.
     */
    override suspend fun collect(collector: FlowCollector<StandaloneDayTask?>) {
        source.collect(StandaloneTaskMapCollector(collector))
    }

}
