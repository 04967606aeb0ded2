/*
 * Runs day-task generation through a store whose per-date state is reduced by the injected
 * reducer, with effects run on the IO scope. generate sends a Generate action, while observe maps
 * store state to finished results and sends Unsubscribe when its collector stops.
 */
package com.solveren.programdelivery

import com.solveren.logger.NoomLogger
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.util.coroutines.Io
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion

class TeaDayTaskGenerationService @Inject constructor(
    reducer: DayTaskGenerationReducer,
    effectRunner: FlowEffectRunner,
    @Io scope: CoroutineScope,
) : DayTaskGenerationService {

    private val store = Store.create(
        initialState = State(emptyMap(), null),
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(scope)
    ).apply {
        // Init is sent once, at construction, before any caller can send Generate.
        send(GenerationAction.Init)
    }

    override fun generate(forDate: LocalDate) {
        store.send(GenerationAction.Generate(forDate, true))
    }

    override fun observe(forDate: LocalDate): Flow<GenerationResult> {
        return store.state
            .mapNotNull { state ->
                val generation = state.generations[forDate]?.state
                NoomLogger.w(TAG, "State for date [$forDate] is: ${generation?.javaClass?.simpleName}")
                // Only finished generations (error or complete) are emitted
                when (generation) {
                    is GenerationState.Error -> GenerationResult.Error(generation.toGenerationException())
                    is GenerationState.Complete -> generation.result
                    // Dates that are still generating or were never requested emit nothing, so
                    // collectors wait until a finished state appears.
                    GenerationState.Generating -> null
                    null -> null
                }
            }
            .onCompletion {
                // This runs on normal end, cancellation or error, so each ended collection sends
                // one Unsubscribe for its date.
                store.send(GenerationAction.Unsubscribe(forDate))
            }
    }

    private companion object {
        const val TAG = "TGNR"
    }
}
