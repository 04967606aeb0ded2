/*
 * Converts each date-keyed map of mixed entries into one flat list of medication day tasks.
 * MedicationDayTask.Config entries are kept and paired with their date, and all other entries are
 * discarded.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.MedicationDayTask

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

class MedicationTasksCollector(
    private val downstream: FlowCollector<List<MedicationDayTask>>
) : FlowCollector<Map<LocalDate, List<Any>>> {
    override suspend fun emit(value: Map<LocalDate, List<Any>>) {
        downstream.emit(
            buildList {
                // Order follows the map, then each list. For example, {d1: [x, cfgA], d2: []}
                // emits [task(d1, cfgA)], and an empty map emits an empty list.
                value.forEach { (date, values) ->
                    addAll(
                        values.mapNotNull { it as? MedicationDayTask.Config }
                            .map { MedicationDayTask(date, it) }
                    )
                }
            }
        )
    }
}
