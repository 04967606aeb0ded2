/*
 * Implements the reminder alarm contract by passing each call, together with the injected Context,
 * to the AlarmManager's scheduleReminder or cancelExistingReminder. Callers supply only a time and
 * UUID and never handle a Context.
 */
package com.solveren.telehealth.reminders

import android.app.AlarmManager
import android.content.Context

import java.time.ZonedDateTime
import java.util.UUID

import javax.inject.Inject

class MedicationReminderAlarmManagerImpl
@Inject
constructor(
    private val context: Context,
    private val alarmManager: AlarmManager,
) : MedicationReminderAlarmManager {

    override fun scheduleReminder(reminderTime: ZonedDateTime, uuid: UUID) {
        alarmManager.scheduleReminder(context, reminderTime, uuid)
    }

    override fun cancelExistingReminder(uuid: UUID) {
        alarmManager.cancelExistingReminder(context, uuid)
    }
}
