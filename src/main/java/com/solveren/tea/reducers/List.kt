/*
 * Registers a keyed list of children inside a parent reducer builder. Each overload creates one
 * random scope id and shares it between a ListAutoCancel and a ListReducer. The reducer tags child
 * effects with that id and the item key. The auto-cancel then cancels the effects of any key that
 * leaves the list. The first overload builds the child reducer from a block, and the second uses a
 * ready reducer.
 */
package com.solveren.tea.reducers

import java.util.UUID

fun <ParentState, ParentAction, ChildState, ChildAction, Key : Any> ReducerBuilder<ParentState, ParentAction>.list(
    toChildState: (ParentState) -> List<ChildState>,
    toParentState: (ParentState, List<ChildState>) -> ParentState,
    toChildAction: (ParentAction) -> Pair<Key, ChildAction>?,
    toParentAction: (Key, ChildAction) -> ParentAction,
    keySelector: (ChildState) -> Key,
    buildReducer: ReducerBuilder<ChildState, ChildAction>.() -> Unit,
) {
    // The child build block runs once, here at registration, not on each action.
    val builder = ReducerBuilder<ChildState, ChildAction>()
    buildReducer(builder)
    val childReducer = builder.build()

    // A fresh id for each call keeps two lists on the same builder that happen to share item keys
    // from cancelling each other's effects.
    val uuid = UUID.randomUUID()

    // toChildState serves twice: it diffs keys before and after a reduction, and it finds the item
    // that an action targets.
    autoCancel(ListAutoCancel(scopeId = uuid, toList = toChildState, keySelector = keySelector))

    startWith(
        ListReducer(
            toChildStateList = toChildState,
            toParentState = toParentState,
            mapParentAction = toChildAction,
            mapChildAction = toParentAction,
            keySelector = keySelector,
            childReducer = childReducer,
            scopeId = uuid,
        )
    )
}

fun <ParentState, ParentAction, ChildState, ChildAction, Key : Any> ReducerBuilder<ParentState, ParentAction>.list(
    toChildState: (ParentState) -> List<ChildState>,
    toParentState: (ParentState, List<ChildState>) -> ParentState,
    toChildAction: (ParentAction) -> Pair<Key, ChildAction>?,
    toParentAction: (Key, ChildAction) -> ParentAction,
    keySelector: (ChildState) -> Key,
    reducer: Reducer<ChildState, ChildAction>,
) {
    // This is the same pairing as above, with the given child reducer used directly.
    val uuid = UUID.randomUUID()

    autoCancel(ListAutoCancel(scopeId = uuid, toList = toChildState, keySelector = keySelector))

    startWith(
        ListReducer(
            toChildStateList = toChildState,
            toParentState = toParentState,
            mapParentAction = toChildAction,
            mapChildAction = toParentAction,
            keySelector = keySelector,
            childReducer = reducer,
            scopeId = uuid
        )
    )
}
