/*
 * Describes what the medication history screen shows: Loading and Error carry no data, while
 * Loaded holds the history list plus an optional snapshot, optional upcoming list and optional
 * pending delete confirmation.
 */
package com.solveren.telehealth.medicationhistory.tea

import com.solveren.telehealth.medicationhistory.LoggedMedication
import com.solveren.telehealth.upcoming.UpcomingMedication

sealed class ContentState {
    data object Loading : ContentState()
    data object Error : ContentState()

    data class Loaded(
        val medicationSnapshot: MedicationSnapshot?,
        val upcoming: List<UpcomingMedication>?,
        val history: List<LoggedMedication>,
        val deleteConfirmation: DeleteConfirmation?,
        val medicationHistoryType: MedicationHistoryType,
    ) : ContentState() {
        data object MedicationSnapshot

        /**
         * Distinguishes history for a single medication from history covering several medications.
         */
        enum class MedicationHistoryType {
            SingleMedication,
            MultipleMedications,
        }
    }
}
