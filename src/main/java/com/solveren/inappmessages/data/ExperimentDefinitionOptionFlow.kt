package com.solveren.inappmessages.data

import arrow.core.Option
import com.solveren.program.experiment.ExperimentDefinition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an upstream [Flow] of [Option] objects and unwraps them into nullable
 * [ExperimentDefinition] objects.
 */
internal class ExperimentDefinitionOptionFlow(
    private val upstream: Flow<Option<ExperimentDefinition>>
) : Flow<ExperimentDefinition?> {
    /**
     * Every collection collects upstream again, with nothing cached. An empty Option reaches the
     * collector as a null definition rather than being dropped.
     */
    override suspend fun collect(collector: FlowCollector<ExperimentDefinition?>) {
        upstream.collect(ExperimentOptionCollector(collector))
    }
}
