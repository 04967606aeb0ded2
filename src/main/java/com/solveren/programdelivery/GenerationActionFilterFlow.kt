/*
 * Narrows an untyped flow to GenerationAction by collecting it through GenerationActionFilter, so
 * non-action values never reach collectors.
 */
package com.solveren.programdelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenerationActionFilterFlow(
    private val flow: Flow<Any?>,
) : Flow<GenerationAction> {
    override suspend fun collect(collector: FlowCollector<GenerationAction>) {
        flow.collect(GenerationActionFilter(collector))
    }
}
