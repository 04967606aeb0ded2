/*
 * Interprets a MergeEffect. The context's engine interprets the left and right effects, and
 * kotlinx merge joins the two resulting flows into one. Any other effect type goes to
 * illegalEffect.
 */
package com.solveren.tea.flows.effects

import com.solveren.tea.effects.Effect
import com.solveren.tea.effects.MergeEffect
import com.solveren.tea.flows.ExecutionContext
import com.solveren.tea.flows.FlowInterpreter
import com.solveren.tea.flows.engine
import com.solveren.tea.flows.illegalEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class MergeInterpreter : FlowInterpreter {

    @Suppress("UNCHECKED_CAST")
    override fun <Action> interpret(effect: Effect<Action>, context: ExecutionContext): Flow<Action> {
        if (effect !is MergeEffect<*>) {
            illegalEffect(effect)
        }

        return interpret(effect as MergeEffect<Action>, context)
    }

    private fun <Action> interpret(effect: MergeEffect<Action>, context: ExecutionContext): Flow<Action> {
        // merge collects both flows concurrently and passes on actions as they arrive, so left and
        // right actions can interleave. The merged flow completes only after both sides complete.
        return merge(
                context.engine.interpret(effect.left, context),
                context.engine.interpret(effect.right, context)
        )
    }

    override fun <Action> canInterpret(effect: Effect<Action>): Boolean = effect is MergeEffect<*>
}
