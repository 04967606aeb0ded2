/*
 * Holds one medication's reminder setting, keyed by UUID, with time and enabled flag.
 */
package com.solveren.telehealth.reminders

import java.time.LocalTime
import java.util.UUID

data class MedicationReminderSetting(
    val uuid: UUID,
    val medicationName: String,
    val medicationId: String,
    val isEnabled: Boolean,
    val time: LocalTime,
)
