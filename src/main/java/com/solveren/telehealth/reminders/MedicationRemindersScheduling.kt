/*
 * Wraps AlarmManager to cancel, look up and set one wake-up broadcast alarm per reminder UUID, and
 * works out the next wall-clock time for a daily reminder. All three alarm functions rebuild the
 * PendingIntent from the same fixed request code and the receiver intent for the UUID, so they all
 * address the same alarm. Scheduling replaces any current match. Cancelling and checking only look
 * one up and never create it.
 */
package com.solveren.telehealth.reminders

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID

internal fun AlarmManager.cancelExistingReminder(
    context: Context,
    uuid: UUID,
) {
    // FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent exists, so in
    // that case nothing is cancelled.
    PendingIntent.getBroadcast(
        context,
        REMINDER_ALARM_REQUEST_CODE,
        MedicationRemindersReceiver.intent(context, uuid),
        REMINDER_SERVICE_PENDING_INTENT_FLAGS,
    )?.let(::cancel)
}

internal fun AlarmManager.isScheduled(
    context: Context,
    uuid: UUID,
): Boolean {
    return PendingIntent.getBroadcast(
        context,
        REMINDER_ALARM_REQUEST_CODE,
        MedicationRemindersReceiver.intent(context, uuid),
        REMINDER_SERVICE_PENDING_INTENT_FLAGS,
    ) != null
}

@SuppressLint("MissingPermission")
internal fun AlarmManager.scheduleReminder(
    context: Context,
    reminderTime: ZonedDateTime,
    uuid: UUID,
) {
    val timeInMillis = reminderTime
        .toInstant()
        .toEpochMilli()

    // FLAG_CANCEL_CURRENT discards any existing matching PendingIntent before creating this one.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        REMINDER_ALARM_REQUEST_CODE,
        MedicationRemindersReceiver.intent(context, uuid),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
    )

    // From Android 12 on, exact alarms need a user-granted permission. Without it, an inexact
    // alarm is set instead, and the system may defer it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarms()) {
        set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
        return
    }

    setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
}

internal fun zonedReminderTime(
    currentDateTime: LocalDateTime,
    reminderTime: LocalTime,
): ZonedDateTime {
    val todayAlarmTime = reminderTime.atDate(currentDateTime.toLocalDate())
    // Example at 09:30: a reminder time of 08:00 or 09:30 is not after now, so it moves to
    // tomorrow, while 10:00 stays today.
    val alarmTime = currentDateTime
        .takeIf { !reminderTime.isAfter(currentDateTime.toLocalTime()) }
        ?.toLocalDate()
        ?.plusDays(1)
        ?.atTime(reminderTime) ?: todayAlarmTime

    return alarmTime.atZone(ZoneId.systemDefault())
}

private const val REMINDER_ALARM_REQUEST_CODE = 1002
private const val REMINDER_SERVICE_PENDING_INTENT_FLAGS =
    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
