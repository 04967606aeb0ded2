/*
 * Feeds the collector the module repository's progress states when a module exists, and otherwise
 * one null, then returns once that flow completes.
 */
package com.solveren.home

import com.solveren.programprogress.repo.ProgramProgressState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun HomeFeedbackReducer.emitProgressState(
    collector: FlowCollector<ProgramProgressState?>,
    hasModule: Boolean
) {
    // With no module, emitting null lets downstream mapping produce null module info.
    val progressFlow = if (hasModule) programProgressModuleRepo.progressState() else flowOf(null)
    collector.emitAll(progressFlow)
}
