/*
 * Presents a flow of medication task lists as a flow of single tasks.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.MedicationDayTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MedicationTaskFlow(private val source: Flow<List<MedicationDayTask>>) :
    Flow<MedicationDayTask?> {
    override suspend fun collect(collector: FlowCollector<MedicationDayTask?>) {
        // Each upstream list becomes one emission: the first task, or null when the list is empty.
        source.collect(MedicationTaskCollector(collector))
    }
}
