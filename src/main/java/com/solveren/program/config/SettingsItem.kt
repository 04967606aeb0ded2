/*
 * Lists each kind of settings entry; only OldReminders carries data, which is a non-empty list of
 * legacy reminders.
 */
package com.solveren.program.config

import arrow.core.NonEmptyList

sealed class SettingsItem {
  object StepsSources : SettingsItem()

  object ConnectedDevices : SettingsItem()

  object HealthDataPrivacy : SettingsItem()

  object WeightLossPlan : SettingsItem()

  object CalorieSettings : SettingsItem()

  object MacroSettings : SettingsItem()

  object ExerciseTracking : SettingsItem()

  object MealLogging : SettingsItem()

  object MeasurementUnits : SettingsItem()

  object CurriculumReset : SettingsItem()

  /**
   * Groups all legacy reminders into one entry rather than one entry per reminder.
   */
  data class OldReminders(
    val items: NonEmptyList<ReminderType.Legacy>,
  ) : SettingsItem()
}
