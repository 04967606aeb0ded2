/*
 * Provides the taskStates operator, which wraps a MedTasks flow so that every collection feeds it
 * through a TaskStatesCollector bound to one repo and one date.
 */
package com.solveren.telehealth

import com.solveren.usermodel.data.baseline.features.telehealth.MedTasks
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<MedTasks?>.taskStates(
    repo: TelehealthOnboardingTasksRepo,
    forDate: LocalDate,
): Flow<List<TelehealthOnboardingTaskState>?> {
    return TaskStatesFlow(this, repo, forDate)
}

private class TaskStatesFlow(
    private val source: Flow<MedTasks?>,
    private val repo: TelehealthOnboardingTasksRepo,
    private val forDate: LocalDate,
) : Flow<List<TelehealthOnboardingTaskState>?> {
    override suspend fun collect(collector: FlowCollector<List<TelehealthOnboardingTaskState>?>) {
        // Each call to collect restarts the source, and forDate stays fixed for the flow's
        // lifetime.
        source.collect(TaskStatesCollector(collector, repo, forDate))
    }
}
