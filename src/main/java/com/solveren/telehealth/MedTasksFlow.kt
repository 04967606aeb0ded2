/*
 * Maps a stream of user models to their telehealth tasks by collecting the source through
 * MedTasksCollector, giving one output per input model.
 */
package com.solveren.telehealth

import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.features.telehealth.MedTasks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<UserModel?>.medTasks(): Flow<MedTasks?> {
    return MedTasksFlow(this)
}

internal class MedTasksFlow(private val source: Flow<UserModel?>) : Flow<MedTasks?> {
    override suspend fun collect(collector: FlowCollector<MedTasks?>) {
        source.collect(MedTasksCollector(collector))
    }
}
