/*
 * Helpers for the reminders repository: the preference key names, the per-type prefixes, and the
 * AlarmManager calls that start or stop a reminder's daily broadcast to RemindersReceiver.
 * scheduleReminder and cancelExistingReminder build the PendingIntent from the same context,
 * request code 0 and receiver intent, which lets the cancel find the one the schedule registered.
 */
@file:JvmName("RemindersRepoImplKt")

package com.solveren.repository.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context

import com.solveren.android.reminders.RemindersReceiver
import com.solveren.program.config.ReminderType
import com.solveren.util.time.plusOrMinus

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

internal const val PREF_KEY_IS_REMINDER_ENABLED = "is_reminder_enabled"
internal const val PREF_KEY_REMINDER_HOUR = "reminder_hour"
internal const val PREF_KEY_REMINDER_MINUTE = "reminder_minute"

internal fun ReminderType.Modern.preferencePrefix(): String =
    when (this) {
        ReminderType.Mood -> "MOOD"
        ReminderType.Activities -> "ACTIVITIES"
        ReminderType.WeighIn -> "WEIGH_IN"
    }

internal fun AlarmManager.scheduleReminder(
    context: Context,
    currentDateTime: LocalDateTime,
    type: ReminderType.Modern,
    time: LocalTime
) {
    // Equal times count as passed: at 10:00, a 10:00 or 09:30 reminder starts tomorrow and a 10:30
    // one starts today.
    val currentTime = currentDateTime.toLocalTime()
    val currentDate = currentDateTime.toLocalDate()
    // we set next day reminder if chosen time is not later than current time
    val date = if (time.isAfter(currentTime)) currentDate else currentDate.plusDays(1)

    // Repeats daily from the first trigger; inexact repeating lets the system shift delivery, and
    // FLAG_CANCEL_CURRENT replaces any earlier matching PendingIntent.
    setInexactRepeating(
        AlarmManager.RTC_WAKEUP,
        LocalDateTime.of(date, time.plusOrMinus())
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli(),
        AlarmManager.INTERVAL_DAY,
        PendingIntent.getBroadcast(
            context,
            0,
            RemindersReceiver.intent(context, type),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    )
}

internal fun AlarmManager.cancelExistingReminder(context: Context, type: ReminderType.Modern) {
    val existingPendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        RemindersReceiver.intent(context, type),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
    )

    // FLAG_NO_CREATE yields null when nothing was scheduled, so cancel runs only for an existing
    // alarm.
    existingPendingIntent?.let { cancel(it) }
}
