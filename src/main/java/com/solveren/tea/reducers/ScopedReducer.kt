/*
 * Runs a child reducer on a slice of the parent state that is always present, mapping its effects
 * to parent actions under a scopeId. Unlike OptionalReducer, toChildState returns a non-null
 * child, so only an unmapped action skips the child.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.map
import java.util.UUID

class ScopedReducer<ParentState, ParentAction, ChildState, ChildAction>(
    private val toChildState: (ParentState) -> ChildState,
    private val toParentState: (ParentState, ChildState) -> ParentState,
    private val toChildAction: (ParentAction) -> ChildAction?,
    private val toParentAction: (ChildAction) -> ParentAction,
    private val childReducer: Reducer<ChildState, ChildAction>,
    private val scopeId: Any = UUID.randomUUID()
) : Reducer<ParentState, ParentAction> {

    override fun EffectBuilder<ParentAction>.reduce(
        state: ParentState,
        action: ParentAction
    ): ParentState {
        val childAction = toChildAction(action) ?: return state
        val childState = toChildState(state)
        val (newChildState, effect) = childReducer.reduce(childState, childAction)
        if (effect != null) {
            // Effects are registered under scopeId, the same id that the ScopedAutoCancel built by
            // scope passes to cancel when the key changes.
            cancellable(scopeId, false) { addEffect(effect.map { toParentAction(it) }) }
        }
        // The parent state is only rebuilt when the child reducer returned a different instance.
        return if (childState !== newChildState) toParentState(state, newChildState) else state
    }
}
