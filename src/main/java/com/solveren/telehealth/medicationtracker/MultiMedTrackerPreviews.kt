package com.solveren.telehealth.medicationtracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import com.solveren.ui.compose.ThemedSurface
import java.time.LocalDate

/**
 * Builds a preview state around previewTodayDate; the flags and map default to an empty, loaded
 * list.
 */
private fun previewMultiMedState(
  medicationStateByDateMap: Map<LocalDate, List<MedicationState>> = emptyMap(),
  isLoading: Boolean = false,
  isLoadingFailure: Boolean = false,
) = MultiMedTracker.State(
  medicationStateByDateMap = medicationStateByDateMap,
  today = previewTodayDate,
  initialDate = previewTodayDate,
  selectedDate = previewTodayDate,
  isLoading = isLoading,
  isLoadingFailure = isLoadingFailure,
)

/**
 * Only isLoading is set; the map stays empty.
 */
@Preview
@Composable
private fun PreviewShimmerState() = ThemedSurface {
  MultiMedTrackerScreen(
    previewMultiMedState(isLoading = true),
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
  // The second and third entries have their upcoming dose one and three days after
  // previewTodayDate but sit under today's key, so one list mixes same-day and later doses.
  val futureState = previewMedicationState.copy(
    medicationLog = previewMedicationState.medicationLog.copy(upcomingDoseDate = previewTodayDate.plusDays(1)),
  )
  val farFutureState = previewMedicationState.copy(
    medicationLog = previewMedicationState.medicationLog.copy(upcomingDoseDate = previewTodayDate.plusDays(3)),
  )
  val items = mapOf(
    previewTodayDate to listOf(todayState, futureState, farFutureState),
  )

  MultiMedTrackerScreen(
    previewMultiMedState(medicationStateByDateMap = items),
    { },
  )
}

@Preview
@Composable
private fun PreviewScheduledForNote() = ThemedSurface {
  val todayState = previewMedicationState
  val futureState = previewMedicationState.copy(
    medicationLog = previewMedicationState.medicationLog.copy(upcomingDoseDate = previewTodayDate.plusDays(1)),
  )
  val farFutureState = previewMedicationState.copy(
    medicationLog = previewMedicationState.medicationLog.copy(upcomingDoseDate = previewTodayDate.plusDays(3)),
  )
  val items = mapOf(
    previewTodayDate to listOf(todayState, futureState, farFutureState),
  )

  MultiMedTrackerScreen(
    previewMultiMedState(medicationStateByDateMap = items),
    { },
  )
}

@Preview
@Composable
private fun PreviewErrorState() = ThemedSurface {
  MultiMedTrackerScreen(
    previewMultiMedState(isLoadingFailure = true),
    { },
  )
}
