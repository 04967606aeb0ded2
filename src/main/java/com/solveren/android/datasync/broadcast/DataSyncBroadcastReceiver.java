package com.solveren.android.datasync.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.annotation.Nonnull;

/**
 * Forwards local broadcasts whose action is a DataSyncEvent name to a single listener.
 */
public class DataSyncBroadcastReceiver extends BroadcastReceiver {

    private DataSyncEventListener listener;
    private boolean isRegisteredBroadcastReceiver = false;

    @Override
    public void onReceive(@Nonnull Context context, @Nonnull Intent intent) {
        // valueOf throws for an action that is not an enum name. register() only subscribes to
        // enum names, so only those arrive here.
        DataSyncEvent event = DataSyncEvent.valueOf(intent.getAction());
        listener.onSyncEvent(event);
    }

    /**
     * Start listening for events relating to the DataSync service.
     * <p>
     * Callbacks on the provided <code>DataSyncEventListener</code> will be invoked
     * in response to successful/failed DataSync events.
     * <p>
     * Multiple invocations have no effect. Ensure the caller calls {@link #unregister(Context)}.
     *
     * @param context                   Context in which to register the <code>DataSyncEventListener</code>
     * @param dataSyncEventListener     The listener to invoke upon DataSync events.
     */
    public void register(@Nonnull Context context, @Nonnull DataSyncEventListener dataSyncEventListener) {
        // Check to be sure we are not already listening for broadcast intents
        if (isRegisteredBroadcastReceiver) { return; }

        // Store the listener which will be notified of relevant DataSync events
        this.listener = dataSyncEventListener;

        // Only subscribe to handle the DataSync broadcasts that we care about.
        for (DataSyncEvent event : DataSyncEvent.values()) {
            // One filter per event, all on the same receiver; unregisterReceiver in unregister()
            // removes every one of them.
            IntentFilter intentFilter = new IntentFilter(event.name());
            LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
        }

        // Later register() calls return early, so a different listener passed then is ignored
        // until unregister() runs.
        isRegisteredBroadcastReceiver = true;
    }

    /**
     * Stop listening for events relating to the DataSync service.
     * <p>
     * Invoke this when listening for DataSync events is no longer necessary.
     *
     * @param context   Context to use when unregistering <code>this</code> broadcast receiver
     */
    public void unregister(@Nonnull Context context) {
        // Check to be sure BroadcastReceiver is already registered
        if (!isRegisteredBroadcastReceiver) { return; }

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        isRegisteredBroadcastReceiver = false;
        listener = null;
    }
}
