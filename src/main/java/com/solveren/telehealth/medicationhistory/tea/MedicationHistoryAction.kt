/*
 * A closed set of events for the medication history screen. Because the class is sealed, a `when`
 * over it can be exhaustive. The data classes and objects compare by value.
 */
package com.solveren.telehealth.medicationhistory.tea

import com.solveren.telehealth.medicationhistory.LoggedMedication
import com.solveren.telehealth.upcoming.UpcomingMedication
import java.time.LocalDate

sealed class MedicationHistoryAction {
  data object Initialize : MedicationHistoryAction()
  data object ScreenOpened : MedicationHistoryAction()
  /**
   * The snapshot and upcoming list may be null, so either can be absent. History is never null,
   * but it can be an empty list.
   */
  data class DataLoaded(
    val medicationSnapShot: ContentState.Loaded.MedicationSnapshot?,
    val upcoming: List<UpcomingMedication>?,
    val history: List<LoggedMedication>,
  ) : MedicationHistoryAction()
  data object LogMedicationTapped : MedicationHistoryAction()
  data object MedicationSnapshotTapped : MedicationHistoryAction()
  data class UpcomingItemTapped(val medicationName: String) : MedicationHistoryAction()
  /**
   * DeleteTapped and DeleteConfirmed each carry the LoggedMedication itself, so the confirming
   * action names its own target.
   */
  data class DeleteTapped(val medication: LoggedMedication) : MedicationHistoryAction()
  data object DeleteConfirmationDismissed : MedicationHistoryAction()
  data class DeleteConfirmed(val medication: LoggedMedication) : MedicationHistoryAction()
  data class EditMedicationTapped(val date: LocalDate) : MedicationHistoryAction()
  data object BackTapped : MedicationHistoryAction()
  data object Navigated : MedicationHistoryAction()
}
