/*
 * Collector that forwards only GenerationAction values to the wrapped collector and silently drops
 * everything else, including null.
 */
package com.solveren.programdelivery

import kotlinx.coroutines.flow.FlowCollector

class GenerationActionFilter(
    private val collector: FlowCollector<GenerationAction>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is GenerationAction) {
            collector.emit(value)
        }
    }
}
