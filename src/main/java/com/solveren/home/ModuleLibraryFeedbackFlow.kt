/*
 * Reads the first loaded program-progress state once and, if it flags the module library, emits
 * one program-progress navigation event.
 */
package com.solveren.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Emits a [NavigationIntent.ProgramProgress] navigation request if the module library should be shown.
 */
internal class ModuleLibraryFeedbackFlow(
    private val reducer: HomeFeedbackReducer
) : suspend (FlowCollector<Event>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Event>) {
        // first() skips non-loaded states and then stops collecting, so later state changes
        // trigger nothing.
        ModuleLibraryFilterFlow(
            upstream = reducer.programProgressModuleRepo.progressState()
        ).first()
            .also { state ->
                if (state.shouldShowModuleLibrary) {
                    collector.emit(NavigationRequested(NavigationIntent.ProgramProgress))
                }
            }
    }
}
