/*
 * Handles only the NoEffect value, matched by equality, and turns it into a flow that completes
 * without emitting anything. Any other effect goes to illegalEffect.
 */
package com.solveren.tea.flows.effects

import com.solveren.tea.effects.Effect
import com.solveren.tea.effects.NoEffect
import com.solveren.tea.flows.ExecutionContext
import com.solveren.tea.flows.FlowInterpreter
import com.solveren.tea.flows.illegalEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoEffectInterpreter : FlowInterpreter {

    override fun <Action> canInterpret(effect: Effect<Action>): Boolean = effect == NoEffect

    override fun <Action> interpret(effect: Effect<Action>, context: ExecutionContext): Flow<Action> {
        if (effect != NoEffect) {
            illegalEffect(effect)
        }
        return emptyFlow()
    }
}
