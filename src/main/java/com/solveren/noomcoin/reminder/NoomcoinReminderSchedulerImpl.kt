/*
 * Schedules, checks and cancels a wake-up alarm that broadcasts a reminder message to
 * NoomcoinReminderReceiver. Each method rebuilds the receiver intent for the message and pairs it
 * with the same request code. The Android system then resolves each call to the same PendingIntent
 * when the intent matches. No state is kept here; only the system's PendingIntent and alarm
 * records persist between calls.
 */
package com.solveren.noomcoin.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.solveren.util.time.withJitter
import java.time.ZonedDateTime
import javax.inject.Inject

class NoomcoinReminderSchedulerImpl @Inject constructor(
    private val context: Context,
    private val alarmManager: AlarmManager,
) : NoomcoinReminderScheduler {

    override fun isReminderScheduled(message: NoomcoinReminderMessage): Boolean {
        val operationIntent = NoomcoinReminderReceiver.intent(context, message)
        // FLAG_NO_CREATE returns null instead of creating anything, so a non-null result means a
        // matching PendingIntent already exists.
        return PendingIntent.getBroadcast(
            context,
            operationRequestCode,
            operationIntent,
            PendingIntent.FLAG_NO_CREATE.or(PendingIntent.FLAG_IMMUTABLE),
        ) != null
    }

    override fun scheduleReminder(reminderTime: ZonedDateTime, message: NoomcoinReminderMessage) {
        val operationIntent = NoomcoinReminderReceiver.intent(context, message)
        // FLAG_CANCEL_CURRENT cancels any matching PendingIntent before creating a new one, so
        // rescheduling replaces the earlier alarm's operation.
        val operation = PendingIntent.getBroadcast(
            context,
            operationRequestCode,
            operationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT.or(PendingIntent.FLAG_IMMUTABLE),
        )

        // RTC_WAKEUP expects wall-clock epoch milliseconds, taken after withJitter shifts the
        // instant.
        val triggerTimeMs = reminderTime.toInstant().withJitter().toEpochMilli()

        // From API level 31 exact alarms may be disallowed; fall back to an inexact alarm then
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                triggerTimeMs,
                operation,
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                triggerTimeMs,
                operation,
            )
        }
    }

    override fun cancelReminder(message: NoomcoinReminderMessage) {
        val operationIntent = NoomcoinReminderReceiver.intent(context, message)
        val operation = PendingIntent.getBroadcast(
            context,
            operationRequestCode,
            operationIntent,
            PendingIntent.FLAG_NO_CREATE.or(PendingIntent.FLAG_IMMUTABLE),
        )
        // A null result means nothing matched, so there is nothing to cancel.
        operation?.cancel()
    }

    /**
     * All three methods must share this code, or they would not find each other's PendingIntent.
     */
    private val operationRequestCode get() = 1003
}
