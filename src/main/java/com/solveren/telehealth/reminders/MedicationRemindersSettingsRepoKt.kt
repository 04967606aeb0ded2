package com.solveren.telehealth.reminders

import com.solveren.telehealth.reminders.tea.ReminderSettingsState

/**
 * isEnabled becomes isChecked; other fields map one to one.
 */
fun MedicationReminderSetting.toState() = ReminderSettingsState(
    medicationName = this.medicationName,
    medicationId = this.medicationId,
    reminderUuid = this.uuid,
    isChecked = this.isEnabled,
    reminderTime = this.time,
)
