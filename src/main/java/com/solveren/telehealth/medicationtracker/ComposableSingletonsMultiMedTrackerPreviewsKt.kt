/*
 * Holds preview lambdas that render MultiMedTrackerScreen with fixed states: one with data, one
 * failed load and one still loading. Each passes an empty dispatch, so screen events go nowhere.
 */
package com.solveren.telehealth.medicationtracker

import androidx.compose.runtime.Composable
import java.time.LocalDate

object `ComposableSingletonsMultiMedTrackerPreviewsKt` {
    /**
     * Builds a one-entry map keyed by the preview state's selectedDate, holding that state and a
     * copy of it. The same date fills all three date parameters, and both flags are false.
     */
    internal var `lambda$-1221798465`: @Composable () -> Unit = {
        val mapOf = mapOf(previewMedicationState.selectedDate to listOf(previewMedicationState, previewMedicationState.copy()))
        val medicationState2 = previewMedicationState
        MultiMedTrackerScreen(state = MultiMedTracker.State(mapOf, medicationState2.selectedDate, medicationState2.selectedDate, medicationState2.selectedDate, false, false), dispatch = {})
    }
        private set

    /**
     * Empty data with isLoadingFailure set; the dates come from LocalDate.now() on each composition.
     */
    internal var `lambda$-614069111`: @Composable () -> Unit = {
        MultiMedTrackerScreen(state = MultiMedTracker.State(emptyMap(), LocalDate.now(), LocalDate.now(), LocalDate.now(), isLoading = false, isLoadingFailure = true), dispatch = {})
    }
        private set

    /**
     * Uses the same empty map and current dates as the failure preview, but with isLoading true
     * and isLoadingFailure false.
     */
    internal var `lambda$1069245296`: @Composable () -> Unit = {
        MultiMedTrackerScreen(state = MultiMedTracker.State(emptyMap(), LocalDate.now(), LocalDate.now(), LocalDate.now(), isLoading = true, isLoadingFailure = false), dispatch = {})
    }
        private set
}
