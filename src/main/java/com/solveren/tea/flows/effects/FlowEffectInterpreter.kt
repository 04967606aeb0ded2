/*
 * Turns effects into flows: canInterpret accepts only FlowEffect instances, and interpret hands
 * back the wrapped flow as is, sending any other effect to illegalEffect.
 */
package com.solveren.tea.flows.effects

import com.solveren.tea.effects.Effect
import com.solveren.tea.flows.ExecutionContext
import com.solveren.tea.flows.FlowInterpreter
import com.solveren.tea.flows.illegalEffect
import kotlinx.coroutines.flow.Flow

/**
 * [FlowInterpreter] that executes [FlowEffect] effects.
 */
public class FlowEffectInterpreter : FlowInterpreter {

    override fun <Action> canInterpret(effect: Effect<Action>): Boolean = effect is FlowEffect<*>

    @Suppress("UNCHECKED_CAST")
    override fun <Action> interpret(effect: Effect<Action>, context: ExecutionContext): Flow<Action> {
        return when (effect) {
            is FlowEffect -> {
                // The is check cannot see the erased Action type, so this unchecked cast restores
                // it from the caller's signature.
                effect as FlowEffect<Action>

                effect.flow
            }

            else -> illegalEffect(effect)
        }
    }
}
