/*
 * Lists the events the reducer handles: screen opening, data loading, reminder updates with
 * success or failure, error display, deferral and navigation.
 */
package com.solveren.telehealth.remindersprompt.tea

sealed class MedicationRemindersPromptAction {
  data object ScreenOpened : MedicationRemindersPromptAction()
  data class DataLoaded(val eligibleForSnapshot: Boolean) : MedicationRemindersPromptAction()
  data object TappedSetReminder : MedicationRemindersPromptAction()
  data object ReminderUpdated : MedicationRemindersPromptAction()
  data object UpdateFailure : MedicationRemindersPromptAction()
  data object UpdateErrorShown : MedicationRemindersPromptAction()
  data object TappedMaybeLater : MedicationRemindersPromptAction()
  data object Navigated : MedicationRemindersPromptAction()
}
