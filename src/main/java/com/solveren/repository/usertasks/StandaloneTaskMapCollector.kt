/*
 * Adapts a collector of single optional tasks so it receives each upstream list's first task, or
 * null when that list is empty.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.StandaloneDayTask
import kotlinx.coroutines.flow.FlowCollector

internal class StandaloneTaskMapCollector(private val collector: FlowCollector<StandaloneDayTask?>) : FlowCollector<List<StandaloneDayTask>> {
    override suspend fun emit(value: List<StandaloneDayTask>) {
        collector.emit(value.firstOrNull())
    }
}
