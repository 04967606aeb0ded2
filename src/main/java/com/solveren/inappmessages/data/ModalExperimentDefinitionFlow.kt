/*
 * Exposes a flow of Option-wrapped experiment definitions as a flow of nullable definitions.
 */
package com.solveren.inappmessages.data

import arrow.core.Option
import com.solveren.program.experiment.ExperimentDefinition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ModalExperimentDefinitionFlow(
    private val upstream: Flow<Option<ExperimentDefinition>>,
) : Flow<ExperimentDefinition?> {
    /**
     * Each collection subscribes to upstream again and converts every Some to its value and every
     * None to null.
     */
    override suspend fun collect(collector: FlowCollector<ExperimentDefinition?>) {
        upstream.collect(ModalExperimentDefinitionCollector(collector))
    }
}
