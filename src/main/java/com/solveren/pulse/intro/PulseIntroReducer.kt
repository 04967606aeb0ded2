package com.solveren.pulse.intro

import com.solveren.pulse.analytics.PulseAnalytics
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

/**
 * ## PulseIntroReducer
 *
 * Reduces actions and manages navigation state transitions for the pulse intro screen.
 *
 * ### Reduces
 * - [PulseIntroAction] to the new immutable [PulseIntroState].
 *
 * ### State Management
 * - Manages navigation intents ([NavigationIntent]) to trigger UI transitions or closing the screen.
 * - Emits analytics logs using [pulseAnalytics] when the user starts or declines the intro.
 *
 * ### Works With
 * - [PulseIntroViewModel] to drive the core view state.
 * - [com.solveren.pulse.analytics.PulseAnalytics] to log intro interactions.
 */
class PulseIntroReducer @Inject constructor(
    private val pulseAnalytics: PulseAnalytics,
) : Reducer<PulseIntroState, PulseIntroAction> {

    override fun EffectBuilder<PulseIntroAction>.reduce(
        state: PulseIntroState,
        action: PulseIntroAction
    ): PulseIntroState {
        return when (action) {
            PulseIntroAction.GoBack -> {
                // Analytics are logged inside the effect, not during the reduce. The block's
                // result, a Navigate action, then sets the close intent.
                single {
                    pulseAnalytics.pulseSurveyIntroInteracted(interest = false)
                    PulseIntroAction.Navigate(NavigationIntent.Close)
                }
                // The state is unchanged here; only the Navigate action that follows changes it.
                state
            }

            is PulseIntroAction.Navigate -> {
                state.copy(navigationIntent = action.navigationIntent)
            }

            // Clearing the intent after the UI acts on it keeps the same transition from firing
            // again.
            PulseIntroAction.Navigated -> {
                state.copy(navigationIntent = null)
            }

            PulseIntroAction.StartMoodPulse -> {
                // This mirrors GoBack with interest = true and the Pulse destination.
                single {
                    pulseAnalytics.pulseSurveyIntroInteracted(interest = true)
                    PulseIntroAction.Navigate(NavigationIntent.Pulse)
                }
                state
            }
        }
    }
}
