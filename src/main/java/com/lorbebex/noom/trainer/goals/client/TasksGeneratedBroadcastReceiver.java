/*
 * Signals within the app that tasks were generated, using LocalBroadcastManager. Any code calls
 * the static notify method to send the broadcast, and each receiver instance forwards delivery to
 * its listener. register and unregister check a flag, so repeated calls are ignored and an
 * instance is registered at most once. Calling unregister before register does nothing.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class TasksGeneratedBroadcastReceiver extends BroadcastReceiver {

    /**
     * Used as both the sent intent action and the filter action, so the two always match.
     */
    private static final String BROADCAST_TASKS_GENERATED = "BROADCAST_TASKS_GENERATED";

    private final OnTasksGeneratedListener listener;
    /**
     * Tracks registration so duplicate register or unregister calls become no-ops.
     */
    private boolean isRegisteredBroadcastReceiver;

    public interface OnTasksGeneratedListener {
        void onTasksGenerated();
    }

    public TasksGeneratedBroadcastReceiver(OnTasksGeneratedListener listener) {
        this.listener = listener;
        this.isRegisteredBroadcastReceiver = false;
    }

    public static void notify(Context context) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intent broadcastIntent = new Intent(BROADCAST_TASKS_GENERATED);
        localBroadcastManager.sendBroadcast(broadcastIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on every matching broadcast while registered; the intent carries no data, so the
        // listener is just told that generation happened.
        this.listener.onTasksGenerated();
    }

    public void register(Context context) {
        if (isRegisteredBroadcastReceiver) {
            return;
        }

        IntentFilter intentFilter = new IntentFilter(BROADCAST_TASKS_GENERATED);

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.registerReceiver(this, intentFilter);

        isRegisteredBroadcastReceiver = true;
    }

    public void unregister(Context context) {
        if (!isRegisteredBroadcastReceiver) {
            return;
        }

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.unregisterReceiver(this);

        isRegisteredBroadcastReceiver = false;
    }

}
