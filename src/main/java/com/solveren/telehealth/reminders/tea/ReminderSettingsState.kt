/*
 * One medication's reminder: its enabled flag, time of day, and a UUID.
 */
package com.solveren.telehealth.reminders.tea

import java.time.LocalTime
import java.util.UUID

data class ReminderSettingsState(
    val medicationName: String,
    val medicationId: String,
    val uuid: UUID,
    val isEnabled: Boolean,
    val time: LocalTime
)
