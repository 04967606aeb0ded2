/*
 * Handles reminder alarm broadcasts and picks the action from the intent's data URI. An
 * exercise-schedule alarm shows the exercise notification when it is recent and notification
 * permission is granted, then schedules the next exercise reminder. An ongoing-view alarm shows or
 * updates the last-7-days notification. Any other URI is reported as an error, and anything thrown
 * is logged rather than escaping onReceive.
 */
package com.lorbebex.CardioTrainer.weightloss.reminders;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.solveren.android.permissions.Permissions;
import com.solveren.logger.NoomLogger;
import com.lorbebex.common.android.utils.DebugUtils;

public class SystemAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "SystemAlarmReceiver";

    /**
     * 57,600 seconds, which is 16 hours.
     */
    private static final int IGNORE_ALARMS_STALER_THAN_SECONDS = 16 * 60 * 60;

    private boolean isAlarmTooStale(long setFor) {

        long now = System.currentTimeMillis();

        DebugUtils.debugLog(TAG, "Received alarm. setFor: " + setFor + " now: " + now);

        // An alarm set for 08:00 and delivered at 00:01 the next day is more than 16 hours late,
        // so it is ignored. A missing timestamp extra reads as 0, which makes the alarm stale.
        if (now > setFor + (IGNORE_ALARMS_STALER_THAN_SECONDS * DateUtils.SECOND_IN_MILLIS)) {
            return true;
        } else {
            return false;
        }
    }

    private void showExerciseNotificationIfNotStale(Context context, long setFor) {
        if (isAlarmTooStale(setFor)) {
            DebugUtils.debugLog(TAG, "Alarm is too old, ignoring.");
            return;
        }
        if (Permissions.checkHasPermission(context, Manifest.permission.POST_NOTIFICATIONS)) {
            ReminderNotificationManager reminderNotificationManager = new ReminderNotificationManager(context);
            reminderNotificationManager.showExerciseNotification();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            long setFor = intent.getLongExtra("REMINDER_TIMESTAMP_EXTRA", 0);
            boolean isExerciseScheduledTime = ReminderScheduler.EXERCISE_SCHEDULE_REMINDER_INTENT_DATA_URI.equals(intent.getData());
            boolean isOngoingViewAlarm = ReminderScheduler.ONGOING_VIEW_INTENT_DATA_URI.equals(intent.getData());
            if (isExerciseScheduledTime) {
                showExerciseNotificationIfNotStale(context, setFor);
                // This runs whether or not a notification was shown, so a stale or unpermitted
                // alarm still schedules the next reminder.
                new ReminderScheduler(context).scheduleNextExerciseReminder();
            } else if (isOngoingViewAlarm) {
                Last7DaysNotificationManager.showOrUpdateNotification(context);
            } else {
                DebugUtils.assertError("Received alarm for unknown action.");
            }
        } catch (Throwable e) {
            NoomLogger.INSTANCE.log(e);
        }
    }
}
