/*
 * A suspending storage contract: load reminders by type, save one, and restore them.
 */
package com.solveren.reminders

import com.solveren.program.config.ReminderType

interface RemindersRepo {
    suspend fun reminders(types: List<ReminderType.Modern>): List<Reminder>
    suspend fun setReminder(reminder: Reminder)
    suspend fun restoreReminders()
}
