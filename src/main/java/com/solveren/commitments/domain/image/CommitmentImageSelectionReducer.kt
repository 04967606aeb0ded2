package com.solveren.commitments.domain.image

import arrow.core.identity
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope
import javax.inject.Inject

class CommitmentImageSelectionReducer @Inject constructor(
    private val screenReducer : ScreenReducer,
) : ComposedReducer<ImageSelectionState, Action>({
    /**
     * Delegates to screenReducer on the screen field; actions and effects pass unchanged, results
     * copied back.
     */
    scope(
        getSubState = { it.screen },
        combine = { whole, update -> whole.copy(screen = update) },
        transformAction = ::identity,
        transformEffect = ::identity,
        child = screenReducer,
    )
})
