/*
 * Builds the screen's reducer from three parts: two state-specific children, each run only while
 * the screen is in its matching state, and a transition reducer that sees every state and action.
 */
package com.solveren.commitments.domain.image

import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

class ScreenReducer @Inject constructor(
    contentReducer: ContentReducer,
    loadingReducer: LoadingReducer,
    transitionReducer: TransitionReducer,
) : ComposedReducer<ScreenState, Action>({
    /**
     * This part runs only when the state is Content and the action wraps a ContentAction; the
     * child's result replaces the parent state as is.
     */
    optional(
        toChildState = { it as? Content },
        toParentState = { _, s -> s },
        toChildAction = { e: Action -> (e as? Action.ContentAction)?.inner },
        toParentAction = { e -> Action.ContentAction(e) },
        reducer = contentReducer,
    )

    optional(
        toChildState = { it as? Loading },
        toParentState = { _, s -> s },
        toChildAction = { e: Action -> (e as? Action.LoadingAction)?.inner },
        toParentAction = { e -> Action.LoadingAction(e) },
        reducer = loadingReducer,
    )

    /**
     * Registered after both children, it receives the unfiltered ScreenState and Action.
     */
    reducer(transitionReducer)
})
