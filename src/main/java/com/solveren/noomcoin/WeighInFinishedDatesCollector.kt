/*
 * Emits, per list of weight day tasks, the dates whose tasks are all completed.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.isCompleted
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class WeighInFinishedDatesCollector(
    private val collector: FlowCollector<Set<LocalDate>>
) : FlowCollector<List<WeightDayTask>> {

    override suspend fun emit(value: List<WeightDayTask>) {
        val newValue = value
            .asSequence()
            .groupBy { it.date }
            .filter { it.value.isNotEmpty() && it.value.all { task -> task.isCompleted } }
            .keys
        collector.emit(newValue)
    }
}
