/*
 * Closed set of navigation targets that the reducer stores as a pending intent; only the
 * onboarding intro carries data, a user name.
 */
package com.solveren.medication.companion.settings.tea

import androidx.compose.runtime.internal.StabilityInferred

sealed interface NavigationIntent {
  @StabilityInferred(parameters = 0)
  data object LearnMore : NavigationIntent
  @StabilityInferred(parameters = 0)
  data object Close : NavigationIntent
  @StabilityInferred(parameters = 0)
  data class OnboardingIntro(val userName: String) : NavigationIntent
  @StabilityInferred(parameters = 0)
  data object RestartApp : NavigationIntent
}
