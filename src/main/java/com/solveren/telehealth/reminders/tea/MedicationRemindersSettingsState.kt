/*
 * Represents the reminder settings screen as loading, failed, or showing content.
 */
package com.solveren.telehealth.reminders.tea

sealed class MedicationRemindersSettingsState {
    data object Loading: MedicationRemindersSettingsState()
    data object Error: MedicationRemindersSettingsState()
    /**
     * navigation and selectedReminder default to null, which means no navigation or selection is
     * pending.
     */
    data class Content(
        val settingsState: List<ReminderSettingsState>,
        val canScheduleExactAlarms: Boolean,
        val navigation: Navigation? = null,
        val selectedReminder: ReminderSettingsState? = null,
    ) : MedicationRemindersSettingsState()
}
