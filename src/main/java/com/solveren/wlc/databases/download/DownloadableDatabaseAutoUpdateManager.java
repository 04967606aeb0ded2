/*
 * Registers a daily wake-up alarm whose broadcast comes back to this receiver, and on each
 * broadcast asks PreloadedDatabases to make sure every database is present and to check for a
 * newer version. scheduleRepeatingDailyCheck returns early when a matching broadcast is already
 * scheduled, so it can be called at every start and every alarm without stacking alarms.
 */
package com.solveren.wlc.databases.download;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.wlc.databases.PreloadedDatabases;
import com.lorbebex.noom.trainer.notification.NoomPingingUtils;

/**
 * Schedules a periodic alarm to call PreloadedDatabases.ensureAllDatabasesAreAvailableAndCheckForNewestVersion().
 */
public class DownloadableDatabaseAutoUpdateManager extends BroadcastReceiver
{
    private static final String INTENT_ACTION = "com.solveren.wlc.databases.download.DownloadableDatabaseAutoUpdateManager.PERIODIC_ALARM";
    private static final int SERVER_CHECK_HOUR = 2; // 2am
    /**
     * 3*60*60 = 10800 seconds, passed with SERVER_CHECK_HOUR to getFutureAlarmTime to pick the
     * time of the first alarm.
     */
    private static final int MAX_RANDOM_OFFSET_IN_SECONDS = 3*60*60; // 3 hours

    public static void scheduleRepeatingDailyCheck(Context context) {
        if (NoomPingingUtils.isBroadcastScheduled(context, DownloadableDatabaseAutoUpdateManager.class, INTENT_ACTION)) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = NoomPingingUtils.getPendingIntent(context, DownloadableDatabaseAutoUpdateManager.class, INTENT_ACTION);
        long checkTime = NoomPingingUtils.getFutureAlarmTime(SERVER_CHECK_HOUR, MAX_RANDOM_OFFSET_IN_SECONDS).getTimeInMillis();
        // RTC_WAKEUP fires on wall-clock time and wakes the device; after checkTime the alarm
        // repeats every INTERVAL_DAY.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, checkTime, AlarmManager.INTERVAL_DAY,
                intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (INTENT_ACTION.equals(intent.getAction())) {
            // Called before the update check so the alarm is registered again if it was dropped;
            // when it is still scheduled this returns at once.
            scheduleRepeatingDailyCheck(context);
            PreloadedDatabases.ensureAllDatabasesAreAvailableAndCheckForNewestVersion(context);
        }
    }
}
