/*
 * Models the onboarding screen as Initial before any pages exist, then Content with an ordered
 * list of pages, where only the protein target page carries data.
 */
package com.solveren.medication.companion.onboarding

sealed class CompanionOnboardingState {

  data object Initial : CompanionOnboardingState()

  data class Content(
    val pages: List<Page>,
  ) : CompanionOnboardingState()

  sealed interface Page {

    data class YourProteinTarget(
      val proteinTarget: ProteinTarget,
    ) : Page

    data object SupportTeam : Page

    data object PersonalizedLessons : Page

    data object MuscleDefense : Page

    data object SupportAtYourFingerTips : Page
  }
}
