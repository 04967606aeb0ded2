/*
 * Runs task generation for one date as a flow effect. Each result is first applied to the
 * assigners and the in-memory store. It is then mapped to an action, watched by the stall monitor
 * and filtered to actions, and a thrown error becomes an error action.
 */
package com.solveren.programdelivery

import com.solveren.analytics.monitor
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import java.time.LocalDate

internal class BeginGeneratingEffect(
    private val reducer: DayTaskGenerationReducer,
    private val forDate: LocalDate,
) : suspend (FlowEffectBuilder<GenerationAction>) -> Flow<GenerationAction> {
    override suspend fun invoke(context: FlowEffectBuilder<GenerationAction>): Flow<GenerationAction> =
        reducer.taskGenerator.generate(forDate)
            .onEach(OnGenerationResult(reducer, forDate))
            .let { flow -> GenerationResultMapFlow(flow, forDate) }
            .monitor(reducer.stallMonitor, "TaskGenerator-Generate")
            .let { flow -> GenerationActionFilterFlow(flow) }
            .catch(CatchGenerationError(forDate))
}
