/*
 * Three onboarding events: completion, closing, and a report of which page was shown.
 */
package com.solveren.medication.companion.onboarding

sealed class CompanionOnboardingActions {
  data object Done : CompanionOnboardingActions()
  data object Close : CompanionOnboardingActions()
  data class PageShown(val page: CompanionOnboardingState.Page) : CompanionOnboardingActions()
}
