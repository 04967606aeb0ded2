/*
 * Moves the screen to Content once loading reports its data, carrying over the date, today flag
 * and onboarding flag; every other action shown returns the state unchanged and emits no effects.
 */
package com.solveren.moodlogging.domain.logging

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class TransitionReducer @Inject constructor() : Reducer<ScreenState, MoodLoggingAction> {
    override fun EffectBuilder<MoodLoggingAction>.reduce(
        state: ScreenState,
        action: MoodLoggingAction
    ): ScreenState = when (action) {
        is MoodLoggingAction.LoadingAction -> when (val inner = action.inner) {
            is Loading.LoadingActions.DataLoaded ->
                Content(
                    inner.date,
                    inner.isToday,
                    inner.shouldShowOnboarding
                )
            // Opening while loading keeps the current state, so only DataLoaded leaves the loading
            // phase.
            Loading.LoadingActions.Open -> state
        }
        is MoodLoggingAction.ContentAction -> state
        MoodLoggingAction.NavigationComplete -> state
    }
}
