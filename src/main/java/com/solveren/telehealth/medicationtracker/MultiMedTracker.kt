/*
 * Models a medication-tracker screen. State keeps medications grouped by date, along with the
 * today, initial and selected dates and the loading flags, and Action lists the events that drive
 * it. Extension properties on State derive the lists the screen shows. visibleMedications and
 * expandableMedications split the selected date's entries, while anyMedicationLogged and
 * medicationsPendingUpdate scan every date in the map.
 */
package com.solveren.telehealth.medicationtracker

import java.time.LocalDate

object MultiMedTracker {
    data class State(
        val medicationStateByDateMap: Map<LocalDate, List<MedicationState>>,
        val today: LocalDate,
        val initialDate: LocalDate,
        val selectedDate: LocalDate,
        val isLoading: Boolean,
        val isLoadingFailure: Boolean
    ) : TrackerState

    sealed interface Action {
        data class Navigate(val destination: Destination) : Action
        data object LogMedications : Action
        data class MedicationSelectionForUpdateChanged(
            val medicationState: MedicationState,
            val isSelected: Boolean
        ) : Action

        data class MedicationsLogged(val isFirstLog: Boolean) : Action
        data object LogFailed : Action
        data class LoadedForDate(
            val forDate: LocalDate,
            val medications: List<MedicationState>
        ) : Action

        data object LoadingForDateFailed : Action
        data class LoadForDate(val selectedDate: LocalDate) : Action
    }

    /**
     * Returns true at the first date holding a medication whose log has a logDateTime; an empty
     * map returns false.
     */
    fun State.anyMedicationLogged(): Boolean {
        for (medications in medicationStateByDateMap.values) {
            if (medications.any { it.medicationLog.logDateTime != null }) return true
        }
        return false
    }

    /**
     * While loading, the shimmer placeholders replace real entries. For today, only medications
     * due today or initially Logged are shown. Any other date shows its whole list.
     */
    val State.visibleMedications: List<MedicationState>
        get() {
            if (isLoading) {
                return shimmerItems
            }
            return if (selectedDate == today) {
                medicationsForSelectedDate.filter {
                    it.medicationLog.upcomingDoseDate == today
                            || it.initialLogState == MedicationState.LogState.Logged
                }
            } else {
                medicationStateByDateMap[selectedDate].orEmpty()
            }
        }

    /**
     * Other dates show their whole list, so nothing is left over there. For today, the remainder
     * holds the entries that are neither due today nor initially logged.
     */
    val State.expandableMedications: List<MedicationState>
        get() {
            return medicationsForSelectedDate
                .minus(visibleMedications)
        }

    val State.medicationsForSelectedDate: List<MedicationState>
        get() {
            return medicationStateByDateMap[selectedDate].orEmpty()
        }

    /**
     * Flattens every date's list, so pending entries from dates other than the selected one are
     * included too.
     */
    val State.medicationsPendingUpdate: List<MedicationState>
        get() {
            val allMedications = buildList {
                for (take in medicationStateByDateMap) {
                    addAll(take.value)
                }
            }
            return allMedications
                .filter { it.pendingLog || it.pendingDelete }
        }
}
