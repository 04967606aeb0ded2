/*
 * Presents a flow of optional experiment definitions as a flow of nullable ones; each collection
 * re-collects the source through a wrapper that holds the caller's collector.
 */
package com.solveren.repository.program

import arrow.core.Option
import com.solveren.program.experiment.ExperimentDefinition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramConfigRepoImplSpecialInlinedAsFlow3(private val source: Flow<Option<ExperimentDefinition>>) : Flow<ExperimentDefinition?> {
    override suspend fun collect(collector: FlowCollector<ExperimentDefinition?>) {
        source.collect(ProgramConfigRepoImplSpecialInlinedAsFlow32(collector))
    }
}
