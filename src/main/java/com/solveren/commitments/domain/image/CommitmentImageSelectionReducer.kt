/*
 * Builds the image-selection reducer by running the injected screen reducer on only the screen
 * field of the state and copying its result back, while every Action passes through unchanged in
 * both directions.
 */
package com.solveren.commitments.domain.image

import arrow.core.identity
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope
import javax.inject.Inject

class CommitmentImageSelectionReducer @Inject constructor(
    private val screenReducer : ScreenReducer,
) : ComposedReducer<ImageSelectionState, Action>({
    scope(
        toChildState = { it.screen },
        toParentState = { whole, update -> whole.copy(screen = update) },
        toChildAction = { action: Action -> action },
        toParentAction = ::identity,
        reducer = screenReducer,
    )
})
