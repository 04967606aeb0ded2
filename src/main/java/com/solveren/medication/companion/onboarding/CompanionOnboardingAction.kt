/*
 * Onboarding inputs: Opened on entry, then DataLoaded carrying the loaded flags and the protein
 * target.
 */
package com.solveren.medication.companion.onboarding

sealed class CompanionOnboardingAction {
  data object Opened : CompanionOnboardingAction()
  data class DataLoaded(
    val shouldShowSupportTeamOnboarding: Boolean,
    val isDpp: Boolean,
    val proteinTarget: ProteinTarget,
  ) : CompanionOnboardingAction()
}
