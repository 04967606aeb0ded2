/*
 * Contract for reading meal reminder settings, rescheduling enabled ones, and saving one.
 */
package com.solveren.mealreminders.settings

interface MealRemindersSettingsRepo {
  suspend fun reminders(): List<MealReminderSetting>

  suspend fun restoreReminders()

  suspend fun setReminder(reminder: MealReminderSetting)
}
