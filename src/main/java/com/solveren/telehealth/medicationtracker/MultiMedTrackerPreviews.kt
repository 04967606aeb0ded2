package com.solveren.telehealth.medicationtracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import com.solveren.ui.compose.ThemedSurface
import java.time.LocalDate

/**
 * Only isLoading is set, so every other field keeps its State default.
 */
@Preview
@Composable
private fun PreviewShimmerState() = ThemedSurface {
  MultiMedTrackerScreen(
    MultiMedTracker.State(isLoading = true),
    { },
  )
}

/**
 * PreviewFontScale renders the list again at several font scales.
 */
@Preview
@PreviewFontScale
@Composable
private fun PreviewMultiMedScreen() = ThemedSurface {
  val todayState = previewMedicationState
  // The second and third entries are scheduled one and three days after previewTodayDate but sit
  // under today's key, so one list mixes same-day and later doses.
  val futureState = previewMedicationState.copy(
    medicationLog = previewMedicationState.medicationLog.copy(scheduledDate = previewTodayDate.plusDays(1)),
  )
  val farFutureState = previewMedicationState.copy(
    medicationLog = previewMedicationState.medicationLog.copy(scheduledDate = previewTodayDate.plusDays(3)),
  )
  val items = mapOf(
    previewTodayDate to listOf(todayState, futureState, farFutureState),
  )

  MultiMedTrackerScreen(
    MultiMedTracker.State(
      items = items,
      selectedDate = previewTodayDate,
      futureCutoffDate = LocalDate.now(),
      todaysDate = previewTodayDate,
    ),
    { },
  )
}

@Preview
@Composable
private fun PreviewScheduledForNote() = ThemedSurface {
  val todayState = previewMedicationState
  val futureState = previewMedicationState.copy(
    medicationLog = previewMedicationState.medicationLog.copy(scheduledDate = previewTodayDate.plusDays(1)),
  )
  val farFutureState = previewMedicationState.copy(
    medicationLog = previewMedicationState.medicationLog.copy(scheduledDate = previewTodayDate.plusDays(3)),
  )
  val items = mapOf(
    previewTodayDate to listOf(todayState, futureState, farFutureState),
  )

  MultiMedTrackerScreen(
    MultiMedTracker.State(
      items = items,
      selectedDate = previewTodayDate,
      futureCutoffDate = LocalDate.now(),
      todaysDate = previewTodayDate,
      false,
      false,
    ),
    { },
  )
}

@Preview
@Composable
private fun PreviewErrorState() = ThemedSurface {
  MultiMedTrackerScreen(
    MultiMedTracker.State(isError = true),
    { },
  )
}
