/*
 * Schedules and cancels the meal reminder alarm for one time slot, a broadcast to
 * MealRemindersReceiver. Cancelling can find the alarm only because both functions build the
 * PendingIntent from the same slot intent and request code 0.
 */
package com.solveren.mealreminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.solveren.timeslot.TimeSlot
import com.solveren.util.time.withJitter
import java.time.ZonedDateTime

internal fun AlarmManager.scheduleReminder(context: Context, reminderTime: ZonedDateTime, slot: TimeSlot) {
    val instant = reminderTime.toInstant()

    val jitteredTime = instant.withJitter()
    val triggerTimeMillis = jitteredTime.toEpochMilli()

    val pendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        MealRemindersReceiver.intent(context, slot),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
    )

    // On Android S and later without the exact-alarm permission, the inexact set is used, and the
    // alarm may fire late.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarms()) {
        set(AlarmManager.RTC_WAKEUP, triggerTimeMillis, pendingIntent)
    } else {
        setExact(AlarmManager.RTC_WAKEUP, triggerTimeMillis, pendingIntent)
    }
}

internal fun AlarmManager.cancelExistingReminder(context: Context, slot: TimeSlot) {
    // FLAG_NO_CREATE returns null when nothing was scheduled, so cancel is skipped.
    PendingIntent.getBroadcast(
        context,
        0,
        MealRemindersReceiver.intent(context, slot),
        PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
    )?.run(::cancel)
}
