/*
 * Declares the backend calls for medication reminder settings: reading an account's settings, and
 * creating or updating one setting by UUID.
 */
package com.solveren.telehealth.reminders

import java.time.LocalTime
import java.util.UUID

interface MedicationRemindersService {

    suspend fun getReminderSettings(
        accessCode: String,
    ): Result<List<ReminderSettingResponse>>

    suspend fun upsertReminderSetting(
        accessCode: String,
        uuid: UUID,
        time: LocalTime,
        isEnabled: Boolean,
        medicationId: String,
    ): Boolean
}
