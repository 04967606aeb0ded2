/*
 * Adapts a MedTasks collector so it can receive user models, forwarding each model's telehealth
 * tasks.
 */
package com.solveren.telehealth

import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.features.telehealth.MedTasks
import kotlinx.coroutines.flow.FlowCollector

internal class MedTasksCollector(private val collector: FlowCollector<MedTasks?>) : FlowCollector<UserModel?> {
    override suspend fun emit(value: UserModel?) {
        // Any null along the chain is forwarded as null, not skipped.
        val medTasks = value?.baselined?.features?.telehealthProgram?.tasks
        collector.emit(medTasks)
    }
}
