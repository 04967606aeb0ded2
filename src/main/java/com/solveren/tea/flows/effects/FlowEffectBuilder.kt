package com.solveren.tea.flows.effects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * A builder for a [FlowEffect].
 */
public class FlowEffectBuilder<Action> {

    /**
     * Null until a definition function runs, and build() then throws IllegalStateException. Each
     * later definition replaces the earlier one, so only the last is kept.
     */
    public var flow: Flow<Action>? = null

    /**
     * Builds a [FlowEffect] from the current builder state.
     */
    public fun build(): FlowEffect<Action> = FlowEffect(checkNotNull(flow) {
        "A flow must be provided"
    })

    /**
     * Defines the flow [block] to execute.
     */
    public fun async(block: suspend FlowCollector<Action>.() -> Unit) {
        // Cold: block runs on each collection, not when defined.
        flow = flow { block() }
    }

    /**
     * Defines the flow [block] to execute which emits a single [Action].
     * @see [async]
     */
    public fun single(block: suspend () -> Action) {
        flow = flow { emit(block()) }
    }

    /**
     * Defines a [block] that does not emit any actions.
     */
    public fun fireAndForget(block: suspend () -> Unit) {
        flow = flow { block() }
    }

    /**
     * Defines a [block] that returns a flow whose actions are all emitted.
     */
    public fun subscribe(block: suspend () -> Flow<Action>) {
        flow = flow { emitAll(block()) }
    }

}
