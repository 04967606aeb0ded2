package com.solveren.activities.domain.start

import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope

import javax.inject.Inject

/**
 * parent.copy(child) is positional, so it depends on screen staying the only StartActivityState
 * constructor parameter.
 */
class StartActivityReducer @Inject constructor(
    screenReducer: ScreenReducer
) : ComposedReducer<StartActivityState, StartActivityAction>(
    {
        // Runs the screen reducer on the screen part of the state, passing actions through unchanged.
        scope(
            { it.screen },
            { parent, child -> parent.copy(child) },
            ChildActionIdentity,
            ParentActionIdentity,
            screenReducer
        )
    }
)
