/*
 * Supplies a generation flow body that pauses and syncs data, then requests forced generation for
 * the date the state marks as in progress.
 */
package com.solveren.programdelivery

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ReduceGenerationBody(
    private val reducer: DayTaskGenerationReducer,
    private val state: State
) : suspend (FlowCollector<GenerationAction>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GenerationAction>) {
        delay(300)
        reducer.dataSyncService.sync()
        // The date is read after the sync finishes, and when it is null nothing is emitted.
        val dateToGenerateFor = state.dateCurrentlyGeneratingFor
        if (dateToGenerateFor != null) {
            collector.emit(
                GenerationAction.Generate(
                    dateToGenerateFor,
                    true
                )
            )
        }
    }
}
