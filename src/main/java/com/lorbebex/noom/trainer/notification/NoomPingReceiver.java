package com.lorbebex.noom.trainer.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.pro.ProRefresherService;

/**
 * Receives a daily alarm to be kept alive and updates the pro status
 */
public class NoomPingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each daily alarm sends a keepalive event, then starts the pro-status refresh service.
        WslEventTracker.sendEventToServer(context, "noom_keepalive", "ping");
        Intent proStatusRefreshIntent = new Intent(context, ProRefresherService.class);
        context.startService(proStatusRefreshIntent);
    }
}
