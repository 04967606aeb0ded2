/*
 * Builds the ordered settings list, adding each entry only when its config part is present or its
 * flag is set; legacy reminders come last as one grouped entry.
 */
@file:JvmName("SettingsConfigKt")

package com.solveren.program.config

import com.solveren.util.collections.nonEmptyOrNull

/**
 * Returns null when the config or its legacy reminders are absent, so nothing is added.
 */
private fun RemindersConfig?.oldReminders() = this
  ?.legacy
  ?.nonEmptyOrNull()
  ?.let(SettingsItem::OldReminders)

fun settingsItems(
  trackersConfig: TrackerLoggingConfig?,
  articleReadingConfig: ArticleReadingConfig?,
  remindersConfig: RemindersConfig?,
): List<SettingsItem> = buildList {
  // Steps add exactly one entry: ConnectedDevices under health integration V2, otherwise
  // StepsSources.
  if (trackersConfig?.steps != null) {
    if (trackersConfig.steps.isHealthIntegrationV2Enabled) {
      add(SettingsItem.ConnectedDevices)
    } else {
      add(SettingsItem.StepsSources)
    }
  }

  if (trackersConfig?.weight != null) {
    add(SettingsItem.WeightLossPlan)
    add(SettingsItem.CalorieSettings)
  }

  if (trackersConfig?.macroEnabled?.invoke() == true) {
    add(SettingsItem.MacroSettings)
  }

  if (trackersConfig?.exercise != null) {
    add(SettingsItem.ExerciseTracking)
  }

  if (trackersConfig?.meal != null) {
    add(SettingsItem.MealLogging)
  }

  // Added once, even when both exercise and weight are set.
  if (trackersConfig?.exercise != null || trackersConfig?.weight != null) {
    add(SettingsItem.MeasurementUnits)
  }

  if (articleReadingConfig?.isCurriculumResetSupported == true) {
    add(SettingsItem.CurriculumReset)
  }

  remindersConfig.oldReminders()?.let(::add)
}
