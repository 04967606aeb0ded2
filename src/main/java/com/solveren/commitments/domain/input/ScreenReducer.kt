package com.solveren.commitments.domain.input

import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

/**
 * Each child's result replaces the whole screen state, because the write-back ignores the parent.
 */
class ScreenReducer @Inject constructor(
    contentReducer: CommitmentInputContentReducer,
    loadingReducer: LoadingReducer,
    transitionReducer: CommitmentInputTransitionReducer,
) : ComposedReducer<ScreenState, Action>(
    {
        // Runs the content reducer only while the screen is in the Content state
        optional(
            { state: ScreenState -> state as? Content },
            { _: ScreenState, child: Content -> child },
            { parent: Action -> (parent as? Action.ContentAction)?.inner },
            { child: ContentActions -> Action.ContentAction(child) },
            contentReducer,
            null,
        )
        // Runs the loading reducer only while the screen is in the Loading state
        optional(
            { state: ScreenState -> state as? Loading },
            { _: ScreenState, child: Loading -> child },
            { parent: Action -> (parent as? Action.LoadingAction)?.inner },
            { child: LoadingActions -> Action.LoadingAction(child) },
            loadingReducer,
            null,
        )
        /**
         * Unlike the optional reducers above, this one receives every state and action unfiltered.
         */
        reducer(transitionReducer)
    }
)
