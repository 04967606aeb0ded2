/*
 * Stores each reminder's on/off state and time in shared preferences and keeps a matching alarm in
 * step with it. setReminder schedules or cancels the alarm for the reminder's type, writes the
 * three values under type-prefixed keys, then sends a tracking event. reminders reads those keys
 * back, and restoreReminders re-schedules every enabled Mood, Activities and WeighIn reminder from
 * them, so it depends on setReminder having saved them first.
 */
package com.solveren.repository.reminders

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.di.NoomTrainerPreferences
import com.solveren.program.config.ReminderType
import com.solveren.program.config.toTrackingString
import com.solveren.reminders.Reminder
import com.solveren.reminders.RemindersRepo
import com.solveren.system.Clock

import java.time.LocalTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

class RemindersRepoImpl @Inject constructor(
    private val context: Context,
    private val alarmManager: AlarmManager,
    private val clock: Clock,
    @NoomTrainerPreferences
    private val preferences: SharedPreferences,
    private val mixpanelClient: MixpanelClient
) : RemindersRepo {

    override suspend fun setReminder(reminder: Reminder) {
        if (reminder.isEnabled) {
            // The alarm is placed relative to the current clock time, so a time already passed
            // today lands on tomorrow.
            alarmManager.scheduleReminder(context, clock.systemDateTime, reminder.type, reminder.time)
        } else {
            alarmManager.cancelExistingReminder(context, reminder.type)
        }

        // Keys are the prefix joined to the base name with no separator, e.g. Mood's flag is
        // stored as MOODis_reminder_enabled.
        val typePrefix = reminder.type.preferencePrefix()
        preferences.edit {
            putBoolean(typePrefix + PREF_KEY_IS_REMINDER_ENABLED, reminder.isEnabled)
            putInt(typePrefix + PREF_KEY_REMINDER_HOUR, reminder.time.hour)
            putInt(typePrefix + PREF_KEY_REMINDER_MINUTE, reminder.time.minute)
        }

        trackReminderSet(reminder)
    }

    private fun trackReminderSet(reminder: Reminder) {
        mixpanelClient.track(CoachMixpanelEvent.REMINDER_SETTING_CHANGED) {
            property("type", reminder.type.toTrackingString())
            property("isEnabled", reminder.isEnabled)
            // ISO_LOCAL_TIME prints seconds, so a 9:30 reminder is sent as 09:30:00.
            property("reminderTime", reminder.time.format(DateTimeFormatter.ISO_LOCAL_TIME))
        }
    }

    override suspend fun reminders(types: List<ReminderType.Modern>): List<Reminder> =
        types.map { type ->
            val prefix = type.preferencePrefix()
            // A type that was never saved reads as disabled at 09:00.
            val isEnabled = preferences.getBoolean(prefix + PREF_KEY_IS_REMINDER_ENABLED, false)
            val hour =
                preferences.getInt(
                    prefix + PREF_KEY_REMINDER_HOUR,
                    9
                )
            val minute = preferences.getInt(
                prefix + PREF_KEY_REMINDER_MINUTE,
                0
            )

            Reminder(type, isEnabled, LocalTime.of(hour, minute))
        }

    override suspend fun restoreReminders() {
        // Read once so all three alarms are computed from the same moment.
        val now = clock.systemDateTime

        reminders(listOf(ReminderType.Mood, ReminderType.Activities, ReminderType.WeighIn))
            .filter { it.isEnabled }
            .forEach { alarmManager.scheduleReminder(context, now, it.type, it.time) }
    }
}
