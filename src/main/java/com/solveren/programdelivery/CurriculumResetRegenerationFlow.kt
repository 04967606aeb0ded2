/*
 * Adapts a flow of curriculum resets into Regenerate actions by wrapping the downstream collector.
 * The switch check therefore happens per reset, during collection.
 */
package com.solveren.programdelivery

import com.solveren.curriculum.CurriculumReset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurriculumResetRegenerationFlow(
    private val flow: Flow<CurriculumReset>,
    private val reducer: DayTaskGenerationReducer
) : Flow<GenerationAction.Regenerate> {
    override suspend fun collect(collector: FlowCollector<GenerationAction.Regenerate>) {
        flow.collect(
            CurriculumResetRegenerationCollector(
                collector = collector,
                reducer = reducer
            )
        )
    }
}
