/*
 * Routes a parent action to one entry of a keyed child-state map and runs the child reducer on
 * that entry. It writes the result back into the map and lifts the child's effect into parent
 * actions tagged with the key.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.map
import java.util.UUID

class MapReducer<ParentState, ParentAction, ChildState : Any, ChildAction : Any, Key : Any>(
    private val toChildStateMap: (ParentState) -> Map<Key, ChildState>,
    private val toParentState: (ParentState, Map<Key, ChildState>) -> ParentState,
    private val mapParentAction: (ParentAction) -> Pair<Key, ChildAction>?,
    private val mapChildAction: (Key, ChildAction) -> ParentAction,
    private val childReducer: Reducer<ChildState, ChildAction>,
    private val scopeId: Any = UUID.randomUUID()
) : Reducer<ParentState, ParentAction> {

    override fun EffectBuilder<ParentAction>.reduce(state: ParentState, action: ParentAction): ParentState {
        // Actions with no child mapping leave the state untouched and add no effect.
        val (key, childAction) = mapParentAction(action) ?: return state
        val childState = toChildStateMap(state)
        // A key missing from the map drops the action, and the result falls back to the unchanged
        // state.
        return childState[key]?.let { currentChildState ->
            val (newState, newEffect) = childReducer.reduce(currentChildState, childAction)
            if (newEffect != null) {
                // Scoped by reducer and by key, so effects of a removed key can be cancelled
                cancellable(scopeId) {
                    cancellable(key) {
                        addEffect(newEffect.map { chAction ->
                            mapChildAction(key, chAction)
                        })
                    }
                }
            }
            // When the child returns the same instance, the parent instance is returned as is and
            // toParentState is not called.
            if (newState === currentChildState) {
                state
            } else {
                // Replaces only this key's entry, so {a: s1, b: s2} reduced at b becomes {a: s1,
                // b: s2'}.
                toParentState(state, childState + (key to newState))
            }
        } ?: state
    }
}
