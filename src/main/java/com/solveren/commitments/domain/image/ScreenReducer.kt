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
     * Each child runs only when the state is its case and the action wraps its inner type; its
     * result replaces the whole screen state.
     */
    optional<ScreenState, ContentActions, Action, Content>(
        extractState = { it as? Content },
        injectState = { _, s -> s },
        extractEvent = { e: Action -> (e as? Action.ContentAction)?.inner },
        injectEvent = { e -> Action.ContentAction(e) },
        reducer = contentReducer,
    )

    optional<ScreenState, LoadingActions, Action, Loading>(
        extractState = { it as? Loading },
        injectState = { _, s -> s },
        extractEvent = { e: Action -> (e as? Action.LoadingAction)?.inner },
        injectEvent = { e -> Action.LoadingAction(e) },
        reducer = loadingReducer,
    )

    reducer(transitionReducer)
})
