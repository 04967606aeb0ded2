/*
 * Defines every input the reminders settings reducer handles: screen events, user taps and picks,
 * load and save results, and navigation or permission acknowledgements. Each is an object or a
 * data class, so actions compare by value.
 */
package com.solveren.telehealth.reminders.tea

import com.solveren.telehealth.reminders.MedicationReminderSetting

import java.time.LocalTime
import java.util.UUID

sealed class MedicationRemindersSettingsAction {

  data object Initialize : MedicationRemindersSettingsAction()
  data object ScreenViewed : MedicationRemindersSettingsAction()
  /**
   * Carries the requested on state and the uuid of the reminder it targets.
   */
  data class Toggle(val isEnabled: Boolean, val uuid: UUID) : MedicationRemindersSettingsAction()
  data class DataLoaded(val settings: List<MedicationReminderSetting>) : MedicationRemindersSettingsAction()
  data object UpdateSuccess : MedicationRemindersSettingsAction()
  data object LoadingError : MedicationRemindersSettingsAction()
  data class ReminderItemTapped(val uuid: UUID) : MedicationRemindersSettingsAction()
  /**
   * Carries only the picked time, and no uuid says which reminder it belongs to.
   */
  data class TimePicked(val time: LocalTime) : MedicationRemindersSettingsAction()
  data object TimePickerDismissed : MedicationRemindersSettingsAction()
  data object Navigated : MedicationRemindersSettingsAction()
  data object AlarmPermissionRequested : MedicationRemindersSettingsAction()
  data object Back : MedicationRemindersSettingsAction()
  /**
   * Carries the uuid of the reminder whose save failed, with the values it had before.
   */
  data class UpdateError(val isEnabled: Boolean, val time: LocalTime, val uuid: UUID) : MedicationRemindersSettingsAction()
}
