package com.solveren.telehealth.reminders

import com.solveren.telehealth.reminders.tea.ReminderSettingsState

/**
 * Fields map one to one.
 */
fun MedicationReminderSetting.toState() = ReminderSettingsState(
    medicationName = this.medicationName,
    medicationId = this.medicationId,
    uuid = this.uuid,
    isEnabled = this.isEnabled,
    time = this.time,
)
