/*
 * Builds broadcast PendingIntents for a receiver class with an optional action and extras, using
 * request code 0, and computes the next alarm time for a given hour. Android matches
 * PendingIntents by target, action and request code but not extras. So the same receiver and
 * action here always map to one PendingIntent.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.common.utils.TimeUtils;

import java.util.Calendar;

public class NoomPingingUtils {

    public static PendingIntent getPendingIntent(Context context, Class<? extends BroadcastReceiver> broadcastReceiverClass, final String intentAction) {
        return getPendingIntent(context, broadcastReceiverClass, intentAction, 0, null);
    }

    public static PendingIntent cancelExistingAndGetNewPendingIntent(Context context, Class<? extends BroadcastReceiver> broadcastReceiverClass, final String intentAction, final Bundle extras) {
        // FLAG_CANCEL_CURRENT drops any existing match so the new extras take effect. The plain
        // getPendingIntent, with flags 0, reuses an existing one along with its old extras.
        return getPendingIntent(context, broadcastReceiverClass, intentAction, PendingIntent.FLAG_CANCEL_CURRENT, extras);
    }

    public static boolean isBroadcastScheduled(Context context, Class<? extends BroadcastReceiver> broadcastReceiverClass, String intentAction) {
        // FLAG_NO_CREATE returns null instead of creating one, so this reports whether a matching
        // PendingIntent is still alive.
        PendingIntent pendingBroadcast = getPendingIntent(context, broadcastReceiverClass, intentAction, PendingIntent.FLAG_NO_CREATE, null);
        return pendingBroadcast != null;
    }

    private static PendingIntent getPendingIntent(Context context, Class<? extends BroadcastReceiver> broadcastReceiverClass, String intentAction, int flags, Bundle extras) {
        Intent alarmIntent = new Intent(context, broadcastReceiverClass);
        if (intentAction != null) {
            alarmIntent.setAction(intentAction);
        }
        if (extras != null && !extras.isEmpty()) {
            alarmIntent.putExtras(extras);
        }
        return PendingIntent.getBroadcast(context, 0, alarmIntent, flags);
    }

    public static Calendar getFutureAlarmTime(int splitHourOfDay, int randomOffsetInSeconds) {
        Calendar alarmTime = TimeUtils.getCalendarAtHourOfDay(splitHourOfDay);
        Calendar now = Calendar.getInstance();
        // The day is rolled forward before the offset is added. For example, with hour 8 at 09:00,
        // the base becomes 08:00 tomorrow and the offset is applied to that.
        if (alarmTime.before(now) || alarmTime.equals(now)) // make sure we are scheduling an alarm in the future
            alarmTime.add(Calendar.DAY_OF_MONTH, 1);
        TimeUtils.addRandomOffsetInSeconds(alarmTime, randomOffsetInSeconds, true);
        return alarmTime;
    }
}
