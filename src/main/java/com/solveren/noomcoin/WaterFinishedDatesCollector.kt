/*
 * Emits, for each list of water day tasks, the dates having at least one completed task.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.isCompleted
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class WaterFinishedDatesCollector(
    private val collector: FlowCollector<Set<LocalDate>>,
) : FlowCollector<List<WaterDayTask>> {

    override suspend fun emit(value: List<WaterDayTask>) {
        val newValue = value
            .asSequence()
            .groupBy { it.date }
            .filter { it.value.any { task -> task.isCompleted } }
            .keys
        collector.emit(newValue)
    }
}
