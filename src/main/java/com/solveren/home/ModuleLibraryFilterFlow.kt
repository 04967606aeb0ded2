/*
 * Wraps a program-progress state flow so that collectors see only loaded states; each collect call
 * collects upstream anew through its own filtering collector.
 */
package com.solveren.home

import com.solveren.programprogress.repo.ProgramProgressState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModuleLibraryFilterFlow(
    private val upstream: Flow<ProgramProgressState>
) : Flow<ProgramProgressState.Loaded> {

    override suspend fun collect(collector: FlowCollector<ProgramProgressState.Loaded>) {
        upstream.collect(ModuleLibraryFilterCollector(collector))
    }
}
