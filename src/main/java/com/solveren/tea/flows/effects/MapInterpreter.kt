/*
 * Interprets a MapEffect. The context's engine interprets the source effect, and each action that
 * source emits is run through the effect's mapping before it reaches the collector. Any other
 * effect type goes to illegalEffect.
 */
package com.solveren.tea.flows.effects

import com.solveren.tea.effects.Effect
import com.solveren.tea.effects.MapEffect
import com.solveren.tea.flows.ExecutionContext
import com.solveren.tea.flows.FlowInterpreter
import com.solveren.tea.flows.engine
import com.solveren.tea.flows.illegalEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapInterpreter : FlowInterpreter {

    @Suppress("UNCHECKED_CAST")
    override fun <Action> interpret(effect: Effect<Action>, context: ExecutionContext): Flow<Action> {
        if (effect !is MapEffect<*, *>) {
            illegalEffect(effect)
        }

        // The source action type is treated as Any here, so the typed overload below can be reused
        // with any MapEffect.
        return interpret(effect as MapEffect<Any, Action>, context)
    }

    fun <SourceAction : Any, TargetAction> interpret(effect: MapEffect<SourceAction, TargetAction>, context: ExecutionContext): Flow<TargetAction> {
        val sourceEffect = context.engine.interpret(effect.source, context)
        val mapping = effect.mapping

        // Each collection of this flow starts a new collection of sourceEffect. Mapped actions
        // keep the source order: if the source emits A and then B, the collector gets mapping(A)
        // and then mapping(B).
        return object : Flow<TargetAction> {
            override suspend fun collect(collector: FlowCollector<TargetAction>) {
                sourceEffect.collect { sourceAction ->
                    collector.emit(mapping(sourceAction))
                }
            }
        }
    }

    override fun <Action> canInterpret(effect: Effect<Action>): Boolean = effect is MapEffect<*, *>
}
