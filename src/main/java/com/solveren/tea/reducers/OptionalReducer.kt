/*
 * Runs a child reducer on an optional slice of the parent state, lifting its effects to parent
 * actions and splicing a changed child state back into the parent. An action the child cannot
 * handle, or a missing child state, leaves the parent untouched.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.map
import java.util.UUID

class OptionalReducer<ParentState, ParentAction, ChildState, ChildAction>(
    private val toChildState: (ParentState) -> ChildState?,
    private val toParentState: (ParentState, ChildState) -> ParentState,
    private val toChildAction: (ParentAction) -> ChildAction?,
    private val toParentAction: (ChildAction) -> ParentAction,
    private val child: Reducer<ChildState, ChildAction>,
    private val scopeId: Any = UUID.randomUUID()
): Reducer<ParentState, ParentAction> {
    override fun EffectBuilder<ParentAction>.reduce(state: ParentState, action: ParentAction): ParentState {
        // The action is mapped first, so toChildState is never called for actions the child
        // ignores. A null from either mapping returns the same state instance and adds no effects.
        val childAction = toChildAction(action) ?: return state
        val childState = toChildState(state) ?: return state
        val (newChildState, effect) = child.reduce(childState, childAction)
        if (effect != null) {
            cancellable(scopeId, false) { addEffect(effect.map { toParentAction(it) }) }
        }
        // The parent state is only rebuilt when the child reducer returned a different instance.
        return if (newChildState !== childState)   {
            toParentState(state, newChildState)
        } else {
            state
        }
    }
}
