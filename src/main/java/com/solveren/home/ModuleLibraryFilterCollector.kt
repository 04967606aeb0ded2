/*
 * Forwards only loaded program-progress states, narrowed to the loaded type; any other state is
 * dropped and nothing is emitted for it.
 */
package com.solveren.home

import com.solveren.programprogress.repo.ProgramProgressState

import kotlinx.coroutines.flow.FlowCollector

internal class ModuleLibraryFilterCollector(
    private val collector: FlowCollector<ProgramProgressState.Loaded>
) : FlowCollector<ProgramProgressState> {

    override suspend fun emit(value: ProgramProgressState) {
        if (value is ProgramProgressState.Loaded) collector.emit(value)
    }
}
