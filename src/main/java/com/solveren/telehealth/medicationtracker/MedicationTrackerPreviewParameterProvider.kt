package com.solveren.telehealth.medicationtracker

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MedicationTrackerPreviewParameterProvider(
) : PreviewParameterProvider<MedicationTracker.State> {
  /**
   * Covers the navigation flags off and on, and the Initial state with and without logged
   * onboarding symptoms.
   */
  override val values: Sequence<MedicationTracker.State>
    get() = sequenceOf(
        medicationTrackerPreviewState,
        medicationTrackerPreviewState.copy(isNavigateToChartEnabled = true),
        medicationTrackerPreviewState.copy(isNavigateToLookupEnabled = true),
        MedicationTracker.Initial(MedicationTracker.InitParams(), hasLoggedInitialOnboardingSymptoms = false),
        MedicationTracker.Initial(MedicationTracker.InitParams(), hasLoggedInitialOnboardingSymptoms = true),
    )
}
