package com.solveren.wlc.databases.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.android.common.utils.AlarmUtils;
import com.solveren.wlc.databases.PreloadedDatabases;

/**
 * Checks for new versions of all the downloadable databases once per day and reschedules itself
 * every time it runs.
 */
public class DailyDownloadableDatabaseUpdateBroadcastReceiver extends BroadcastReceiver {
    public static void cancelDailyDownloadableDatabaseUpdate(Context context) {
        AlarmUtils.cancelAlarm(context, DailyDownloadableDatabaseUpdateBroadcastReceiver.class);
    }

    public static void scheduleDailyDownloadableDatabaseUpdate(Context context) {
        AlarmUtils.scheduleNextAlarm(context, DailyDownloadableDatabaseUpdateBroadcastReceiver.class, 2, 0, 180, false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Rescheduling comes before the check, so the next alarm is set even if the check below
        // throws. The PendingIntent of the alarm that fired still exists and would read as
        // scheduled, so it is cancelled first.
        cancelDailyDownloadableDatabaseUpdate(context);
        scheduleDailyDownloadableDatabaseUpdate(context);
        PreloadedDatabases.ensureAllDatabasesAreAvailableAndCheckForNewestVersion(context);
    }
}
