package com.lorbebex.noom.communication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorbebex.common.android.utils.WslEventTracker;

/**
 * Woken by the keep-alive alarm that ScheduledBackgroundTaskManager schedules; tells the server
 * the app is still installed.
 */
public class DailyKeepAlivePingBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WslEventTracker.sendEventToServer(context, "noom_keepalive", "ping");
    }
}
