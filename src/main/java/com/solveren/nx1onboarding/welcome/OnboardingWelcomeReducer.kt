/*
 * Turns welcome-screen actions into state changes and side effects. Showing the screen logs a view
 * event and leaves state alone. Pressing OK records the interstitial as seen in the background and
 * sets navigation to close.
 */
package com.solveren.nx1onboarding.welcome

import com.solveren.nx1onboarding.OnboardingAnalytics
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class OnboardingWelcomeReducer @Inject constructor(private val onboardingRepo: OnboardingRepo, private val analytics: OnboardingAnalytics) :
    Reducer<State, Action> {

    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        when (action) {
            Action.Initialized -> {
                fireAndForget { analytics.trackWelcomeScreenViewed() }
            }
            Action.OkPressed -> {
                fireAndForget { onboardingRepo.setWelcomeInterstitialSeen() }
                // Returning early here means the close navigation replaces the unchanged state
                // returned below.
                return state.copy(navigation = NavigationAction.Close)
            }
        }
        return state
    }
}
