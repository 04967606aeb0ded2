/*
 * Runs cancellable effects inside a tree of cancellation scopes keyed by id, and cancels them by
 * emitting CancelMe into the target scope's flow. A cancellable effect merges its scope's signal
 * flow with the interpreted inner effect and stops at the first CancelMe. A cancel effect walks
 * the id path from the context's scope, or from the root, then signals and removes the last child.
 */
package com.solveren.tea.flows.effects

import com.solveren.tea.effects.CancelEffect
import com.solveren.tea.effects.CancellableEffect
import com.solveren.tea.effects.Effect
import com.solveren.tea.flows.ExecutionContext
import com.solveren.tea.flows.FlowInterpreter
import com.solveren.tea.flows.engine
import com.solveren.tea.flows.illegalEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile

internal class CancelInterpreter : FlowInterpreter {

    /**
     * Used by every effect whose context has no scope, so top-level ids share one namespace within
     * this interpreter instance.
     */
    private val rootScope = CancellationScope()

    private fun <Action> handleCancel(effect: CancelEffect, context: ExecutionContext): Flow<Action> =
            flow {
                var scope = context.scope ?: rootScope
                // Every id but the last names an intermediate scope; a missing one ends the flow
                // silently, so ids [a, b] with no scope a does nothing.
                effect.ids.dropLast(1).forEach { id ->
                    scope = scope.childScopes[id] ?: return@flow
                }
                scope.childScopes[effect.ids.last()]?.flow?.emit(CancelMe)
                scope.childScopes.remove(effect.ids.last())
            }

    private fun <Action> handleCancellable(effect: CancellableEffect<Action>, context: ExecutionContext): Flow<Action> = flow {
        val scope = context.scope ?: rootScope
        if (effect.cancelInFlight) {
            scope.childScopes[effect.id]?.flow?.emit(CancelMe)
            scope.childScopes.remove(effect.id)
        }
        // Without cancelInFlight, an effect reusing a live id gets the existing child scope
        // instead of a new one.
        val childScope = scope.childScopes.getOrPut(effect.id) { CancellationScope() }
        // The inner flow signals its own end with CancelMe, so both completion and cancellation stop the merge.
        emitAll(merge(
                childScope.flow,
                context.engine.interpret(effect.inner, context + childScope)
                        .filterIsInstance<Any>()
                        .onCompletion { emit(CancelMe) }
        )
                .takeWhile { it != CancelMe }
                .mapNotNull { it as? Action }
        )
    }

    override fun <Action> canInterpret(effect: Effect<Action>): Boolean = effect is CancelEffect || effect is CancellableEffect<*>

    override fun <Action> interpret(effect: Effect<Action>, context: ExecutionContext): Flow<Action> =
            when (effect) {
                is CancelEffect -> handleCancel(effect, context)
                is CancellableEffect<Action> -> handleCancellable(effect, context)
                else -> this.illegalEffect(effect)
            }
}
