/*
 * Swaps in the reminder whose slot matches the update, keeping list order and the other Content
 * fields unchanged.
 */
@file:JvmName("MealRemindersSettingsReducerKt")

package com.solveren.mealreminders.settings

internal fun MealRemindersSettingsState.Content.copyWithUpdatedReminder(
  updatedReminder: MealReminderSetting,
): MealRemindersSettingsState.Content {
  // The slot must already be in the list; otherwise the index is -1 and set throws.
  val updatedIndex = reminders.indexOfFirst { it.slot == updatedReminder.slot }
  val updatedRemindersList = reminders
      .toMutableList()
      .apply { set(updatedIndex, updatedReminder) }
      .toList()
  return copy(
      reminders = updatedRemindersList,
  )
}
