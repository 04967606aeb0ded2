/*
 * Combines three reducers for the mood logging flow, registered in this order: the screen reducer
 * scoped to the screen part of the state, an inline reducer that never changes the state and only
 * sends an analytics event when loading opens, and the navigation reducer.
 */
package com.solveren.moodlogging.domain.logging

import arrow.core.identity
import com.solveren.moodlogging.data.Analytics
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope
import javax.inject.Inject

class MoodLoggingReducer @Inject constructor(
    moodLoggingReducer: ScreenReducer,
    navigationReducer: NavigationReducer,
    analytics: Analytics
) : ComposedReducer<MoodLoggingState, MoodLoggingAction>({
    val builder = this

    // Runs the screen reducer on the screen part of the state; actions pass through unchanged.
    builder.scope(
        { state ->
            state.screen
        }, { state, newState ->
            state.copy(
                screen = newState
            )
        },
        ::identity,
        ::identity,
        moodLoggingReducer
    )

    /**
     * This when has no else branch, nor does the nested when on the loading action, so adding a
     * new action subtype stops compilation here until it is handled.
     */
    builder.reducer { state, action ->
        when (action) {
            is MoodLoggingAction.ContentAction -> {
                state
            }
            is MoodLoggingAction.LoadingAction -> when (val inner = action.inner) {
                Loading.LoadingActions.Open -> {
                    // The tracking call is wrapped in fireAndForget and the reducer returns the
                    // state unchanged; when no origin is set, no event is sent.
                    fireAndForget {
                        state.origin?.let { origin ->
                            analytics.trackLoggingScreenOpened(
                                origin = origin
                            )
                        }
                    }
                    state
                }
                is Loading.LoadingActions.DataLoaded -> {
                    state
                }
            }
            MoodLoggingAction.NavigationComplete -> {
                state
            }
        }
    }
    builder.reducer(navigationReducer)
})
