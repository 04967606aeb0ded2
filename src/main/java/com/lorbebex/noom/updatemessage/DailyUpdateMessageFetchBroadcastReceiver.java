package com.lorbebex.noom.updatemessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Woken by the daily alarm that ScheduledBackgroundTaskManager schedules; fetches the update
 * messages for this app in the background.
 */
public class DailyUpdateMessageFetchBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UpdateMessageUtils.maybeFetchMessagesInBackground(context);
    }
}
