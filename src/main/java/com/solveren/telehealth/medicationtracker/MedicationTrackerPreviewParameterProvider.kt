package com.solveren.telehealth.medicationtracker

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MedicationTrackerPreviewParameterProvider(
) : PreviewParameterProvider<MedicationTracker.State> {
  /**
   * Covers the content in log and edit mode, and the Initial state loading and after a failed
   * load.
   */
  override val values: Sequence<MedicationTracker.State>
    get() = sequenceOf(
        medicationTrackerPreviewState,
        medicationTrackerPreviewState.copy(isEditMode = true),
        MedicationTracker.Initial(MedicationTracker.InitParams(), loadingFailed = false),
        MedicationTracker.Initial(MedicationTracker.InitParams(), loadingFailed = true),
    )
}
