package com.solveren.android.datasync.broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solveren.android.datasync.DataSyncSettings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.ChronoZonedDateTime;

public final class DataSyncBroadcastSender {

    private DataSyncBroadcastSender() {}

    /**
     * Sends {@link DataSyncEvent#SYNC_COMPLETE} if the last data sync happened after the given start time.
     */
    public static void checkIsSyncCompleteAndNotify(@Nonnull Context context, @Nullable ZonedDateTime syncStart) {
        DataSyncSettings settings = new DataSyncSettings(context);
        ChronoZonedDateTime lastTimeRun = settings.getLastDataSyncTimestamp();
        // Nothing is sent when either time is missing, or when the last sync time equals the
        // start; it must be strictly later.
        if (syncStart != null && lastTimeRun != null &&  lastTimeRun.isAfter(syncStart)) {
            notify(context, DataSyncEvent.SYNC_COMPLETE);
        }
    }

    /**
     * Notify all {@link DataSyncBroadcastReceiver}s registered for the provided <code>DataSyncEvent</code>.
     * <p>
     * Will <b>not</b> notify any <code>BroadcastReceiver</code> that directly responds to Android broadcast intents!
     *
     * @param context           Context to send the broadcast to
     * @param dataSyncEvent     The <code>DataSyncEvent</code> that has occurred
     */
    public static void notify(@Nonnull Context context, @Nonnull DataSyncEvent dataSyncEvent) {
        // The action is the enum constant's name, matching the filters in
        // DataSyncBroadcastReceiver, so renaming a constant changes the action string.
        Intent intent = new Intent(dataSyncEvent.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
