/*
 * Suspending contract for reading medication reminder settings and updating one reminder by its
 * UUID.
 */
package com.solveren.telehealth.reminders

import java.time.LocalTime
import java.util.UUID

interface MedicationRemindersSettingsRepo {
    suspend fun getSettings(): Result<List<MedicationReminderSetting>>

    /**
     * Reports the outcome only as a Boolean, unlike getSettings, which can carry a failure in its
     * Result.
     */
    suspend fun updateSettings(
        uuid: UUID,
        isEnabled: Boolean,
        time: LocalTime,
        medicationId: String,
    ): Boolean
}
