/*
 * Emits, for each list of stress day tasks, the dates having at least one completed task.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.isCompleted
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class StressFinishedDatesCollector(
    private val collector: FlowCollector<Set<LocalDate>>
) : FlowCollector<List<StressDayTask>> {

    override suspend fun emit(value: List<StressDayTask>) {
        val newValue = value
            .asSequence()
            .groupBy { it.date }
            .filter { it.value.any { task -> task.isCompleted } }
            .keys
        collector.emit(newValue)
    }
}
