/*
 * Handles the tools onboarding actions. Initialized leaves state unchanged and starts a
 * fire-and-forget effect that marks onboarding complete, enables the tools tooltip and logs a
 * screen view. OkPressed sets the navigation target the activity watches.
 */
package com.solveren.nx1onboarding.tools

import com.solveren.nx1onboarding.OnboardingAnalytics
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class ToolsOnboardingReducer @Inject constructor(
    private val onboardingRepo: OnboardingRepo,
    private val analytics: OnboardingAnalytics
) : Reducer<State, Action> {

  override fun EffectBuilder<Action>.reduce(
      state: State,
      action: Action
  ) = when (action) {
    Action.Initialized -> {
      fireAndForget {
        onboardingRepo.setToolOnboardingCompleted()
        onboardingRepo.setShouldShowToolsTooltip(true)
        analytics.trackToolsOnboardingScreenViewed()
      }
      // The effect runs apart from the returned state, so the state is unchanged here.
      state
    }
    Action.OkPressed -> state.copy(navigation = NavigationAction.UserTools)
  }
}
