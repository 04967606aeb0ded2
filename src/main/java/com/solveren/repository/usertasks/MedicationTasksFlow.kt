/*
 * Presents a flow of date-keyed mixed entry maps as a flow of medication task lists.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.MedicationDayTask

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MedicationTasksFlow(private val source: Flow<Map<LocalDate, List<Any>>>) :
    Flow<List<MedicationDayTask>> {
    override suspend fun collect(collector: FlowCollector<List<MedicationDayTask>>) {
        // A new collector is created per collect call, giving one list per upstream map.
        source.collect(MedicationTasksCollector(collector))
    }
}
