/*
 * Sets an alarm about ten seconds ahead that fires this receiver's own action, and on that
 * broadcast starts a data sync and then flushes the food logging sessions.
 */
package com.solveren.android.datasync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.android.foodlogging.sessions.FoodLoggingSessionManager;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;

import java.util.Calendar;

/**
 * Schedules a data sync to the server to run after a 10-second delay, and performs the sync when the alarm fires.
 */
public class DelayedDataSyncScheduler extends BroadcastReceiver {

    private static final int DATA_SYNC_DELAY_SECONDS = 10;
    private static final String INTENT_ACTION = "com.solveren.android.datasync.DELAYED_DATA_SYNC";

    public static void scheduleDelayedSyncToServer(Context context) {
        Calendar time = Calendar.getInstance();
        // Calendar.add carries over into minutes and hours, so a call at 12:00:55 yields an alarm
        // time of 12:01:05.
        time.add(Calendar.SECOND, DATA_SYNC_DELAY_SECONDS);
        new SystemAlarmScheduler(context, INTENT_ACTION, true).scheduleAlarm(time.getTimeInMillis(), 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Work is done only for the action this class schedules, and any other broadcast delivered
        // here is ignored.
        if (intent.getAction().equals(INTENT_ACTION)) {
            DataSyncService.sync(context);
            FoodLoggingSessionManager.getInstance().flushSessions(context.getApplicationContext(), false);
        }
    }
}
