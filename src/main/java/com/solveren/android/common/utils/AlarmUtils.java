/*
 * Schedules and cancels one-shot AlarmManager broadcasts to a receiver class. Every PendingIntent
 * is built by one private helper with request code 0, so the receiver class and action alone pick
 * which PendingIntent is matched. scheduleNextAlarm checks for an existing one, computes the next
 * matching wall-clock time, and sets a wakeup alarm. cancelAlarm clears both the alarm and the
 * PendingIntent, and after that isBroadcastScheduled reports false.
 */
package com.solveren.android.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solveren.common.utils.TimeUtils;

import java.util.Calendar;

public class AlarmUtils {
    /**
     * Immutable, with no extras, so callers cannot change the intent when it fires.
     */
    public static PendingIntent getPendingIntent(Context context, Class<? extends BroadcastReceiver> cls, @Nullable String action) {
        int flags = PendingIntent.FLAG_IMMUTABLE;
        return getPendingIntent(context, cls, action, flags, null);
    }

    /**
     * Extras do not affect PendingIntent matching, so two calls that differ only in extras resolve
     * to the same PendingIntent.
     */
    private static PendingIntent getPendingIntent(Context context, Class<? extends BroadcastReceiver> cls, @Nullable String action, int flags, @Nullable Bundle pendingIntentExtra) {
        Intent broadcastIntent = new Intent(context, cls);
        if (action != null) {
            broadcastIntent.setAction(action);
        }

        if (pendingIntentExtra != null && !pendingIntentExtra.isEmpty())
        {
            broadcastIntent.putExtras(pendingIntentExtra);
        }

        return PendingIntent.getBroadcast(context, 0, broadcastIntent, flags);
    }

    /**
     * Uses a null action, so it matches only alarms that were scheduled without an action, such as
     * those set by scheduleNextAlarm.
     */
    public static void cancelAlarm(Context context, Class<? extends BroadcastReceiver> cls) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getPendingIntent(context, cls, null);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * FLAG_CANCEL_CURRENT drops any matching PendingIntent first, so the new extras take effect
     * instead of the old ones.
     */
    public static PendingIntent cancelExistingAndGetNewPendingIntent(Context context, Class<? extends BroadcastReceiver> cls, String action, Bundle pendingIntentExtra) {
        int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return getPendingIntent(context, cls, action, flags, pendingIntentExtra);
    }

    public static Calendar getFutureAlarmTime(int hour, int minutes, int randomOffsetInSeconds) {
        Calendar alarmCal = TimeUtils.getCalendarAtHourOfDay(hour);
        alarmCal.set(Calendar.MINUTE, minutes);
        // If the target is already past, the alarm moves to tomorrow, for example 08:30 requested
        // at 09:00 becomes tomorrow's 08:30. This check runs before the random offset is added.
        if (alarmCal.before(Calendar.getInstance())) {
            alarmCal.add(Calendar.DAY_OF_MONTH, 1);
        }

        TimeUtils.addRandomOffsetInSeconds(alarmCal, randomOffsetInSeconds, true);
        return alarmCal;
    }

    public static boolean isBroadcastScheduled(Context context, Class<? extends BroadcastReceiver> cls,
                                               @Nullable String action) {
        // FLAG_NO_CREATE returns null instead of creating one when no match exists, so the call
        // only tests for an existing PendingIntent.
        PendingIntent pendingIntent = getPendingIntent(context, cls, action, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE, null);
        return pendingIntent != null;
    }

    public static void scheduleNextAlarm(Context context, Class<? extends BroadcastReceiver> cls, int targetHour, int targetMinute,
                                         int randomOffsetInMinutes, boolean force) {
        // Unless forced, an existing null-action PendingIntent means an alarm is taken as already
        // set.
        if (!force && isBroadcastScheduled(context, cls, null)) {
            return;
        }

        // Converts minutes to seconds, for example 15 minutes becomes 900.
        int randomOffsetInSeconds = randomOffsetInMinutes * 60;

        Calendar alarmCal = getFutureAlarmTime(targetHour, targetMinute, randomOffsetInSeconds);

        PendingIntent pendingIntent = getPendingIntent(context, cls, null);
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // RTC_WAKEUP uses wall-clock time and wakes the device. set() fires once, so the next
        // alarm must be scheduled again.
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                alarmCal.getTimeInMillis(),
                pendingIntent);
    }
}
