/*
 * Declares how a reminder alarm is scheduled and cancelled, keyed by UUID.
 */
package com.solveren.telehealth.reminders

import java.time.ZonedDateTime
import java.util.UUID

interface MedicationReminderAlarmManager {

    fun scheduleReminder(reminderTime: ZonedDateTime, uuid: UUID)

    fun cancelExistingReminder(uuid: UUID)
}
