/*
 * Routes a parent action to one item of a keyed list held in the parent state. The action is
 * mapped to a key and a child action, and the first item with that key is reduced. The child
 * effect is mapped back to parent actions and wrapped in cancellable scopes for the list id and
 * the key. Finally, the new item is written back through toParentState.
 */
package com.solveren.tea.reducers

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.map
import java.util.UUID

class ListReducer<ParentState, ParentAction, ChildState, ChildAction, Key : Any>(
    private val toChildStateList: (ParentState) -> List<ChildState>,
    private val toParentState: (ParentState, List<ChildState>) -> ParentState,
    private val mapParentAction: (ParentAction) -> Pair<Key, ChildAction>?,
    private val mapChildAction: (Key, ChildAction) -> ParentAction,
    private val keySelector: (ChildState) -> Key,
    private val childReducer: Reducer<ChildState, ChildAction>,
    private val scopeId: Any = UUID.randomUUID(),
): Reducer<ParentState, ParentAction> {
    override fun EffectBuilder<ParentAction>.reduce(state: ParentState, action: ParentAction): ParentState {
        // A null mapping means the action is not for this list, so the state is returned as is.
        return mapParentAction(action)
            ?.let { (key, childAction) ->
                val childStateList = toChildStateList(state)
                // Only the first match is used, so with duplicate keys the later items are never
                // reached.
                val index = childStateList.indexOfFirst { childState -> key == keySelector(childState) }

                // A key with no item, such as one for an item already removed, returns the state
                // unchanged from reduce and adds no effect.
                if (index < 0) return state

                val childState = childStateList[index]
                val (newChildState, childEffect) = childReducer.reduce(state = childState, action = childAction)

                if (childEffect != null) {
                    // Child effects are cancellable both for the whole list and for the single item key
                    cancellable(id = scopeId) {
                        cancellable(id = key) {
                            addEffect(childEffect.map { mapChildAction(key, it) })
                        }
                    }
                }

                // When the child reducer returns the same instance, the parent instance is kept
                // and toParentState is skipped.
                if (newChildState === childState) {
                    state
                }
                else {
                    // The list is copied so the one from the parent state is never mutated; for
                    // example, replacing index 1 in [a, b, c] gives [a, b', c].
                    val newChildStateList = childStateList.toMutableList()
                    newChildStateList[index] = newChildState

                    toParentState(state, newChildStateList.toList())
                }
            }
            ?: state
    }
}
