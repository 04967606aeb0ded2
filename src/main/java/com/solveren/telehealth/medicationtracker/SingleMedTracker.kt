/*
 * Models the single-medication tracker as one sealed set of actions covering navigation, dose,
 * date picker, side effects and dose logging, plus an immutable state holding the medication and
 * flags for logging and date-picker visibility.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.telehealth.Dose
import com.solveren.telehealth.sideeffects.SideEffect
import java.time.LocalDate

object SingleMedTracker {
    /**
     * Sealed, so a when over Action can cover every case without an else branch.
     */
    sealed interface Action {
        data class Navigate(val destination: Destination) : SingleMedTracker.Action
        data class SetDose(val dose: Dose<*>) : SingleMedTracker.Action
        data object ShowDatePicker : SingleMedTracker.Action
        data class SetDate(val date: LocalDate) : SingleMedTracker.Action
        data object HideDatePicker : SingleMedTracker.Action
        data class SideEffectTapped(val sideEffect: SideEffect) : SingleMedTracker.Action
        data object LogDose : SingleMedTracker.Action
        data object DoseLogFailed : SingleMedTracker.Action
        data class DoseLogged(val isFirstDose: Boolean) : SingleMedTracker.Action
    }

    data class State(
        val medication: MedicationState,
        val isLoggingInProgress: Boolean = false,
        val datePickerVisible: Boolean = false,
    ) : TrackerState {
        /**
         * Set in the constructor, so copy() recomputes it, but it is left out of equals and
         * hashCode.
         */
        val interactionEnabled: Boolean = !isLoggingInProgress
    }
}
