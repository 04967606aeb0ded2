/*
 * Maps each screen action to a new state. Initialized starts background work and leaves the state
 * as it was. OkPressed only sets the navigation target that the activity reacts to.
 */
package com.solveren.nx1onboarding.curriculum

import com.solveren.nx1onboarding.OnboardingAnalytics
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class CurriculumOnboardingReducer @Inject constructor(
    private val onboardingRepo: OnboardingRepo,
    private val analytics: OnboardingAnalytics,
) : Reducer<State, Action> {
    override fun EffectBuilder<Action>.reduce(
        state: State,
        action: Action,
    ): State = when (action) {
        Action.Initialized -> {
            // Runs as a fire-and-forget effect, so its result never comes back as an action.
            fireAndForget {
                onboardingRepo.setCurriculumOnboardingCompleted()
                onboardingRepo.setShouldShowLibraryTooltip(true)
                analytics.trackCurriculumOnboardingScreenViewed()
            }
            state
        }
        // A repeated press yields an equal state.
        Action.OkPressed -> state.copy(navigation = NavigationAction.ProgramProgress)
    }
}
