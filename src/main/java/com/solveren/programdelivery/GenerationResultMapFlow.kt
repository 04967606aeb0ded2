/*
 * Lazily maps a GenerationResult flow to actions for one date: each collect wraps the downstream
 * collector in GenerationResultMapper, so nothing runs until collected.
 */
package com.solveren.programdelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class GenerationResultMapFlow(
    private val flow: Flow<GenerationResult>,
    private val forDate: LocalDate,
) : Flow<GenerationAction> {
    override suspend fun collect(collector: FlowCollector<GenerationAction>) {
        flow.collect(GenerationResultMapper(collector, forDate))
    }
}
