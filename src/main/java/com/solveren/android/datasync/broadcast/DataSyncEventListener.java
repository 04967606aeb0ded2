package com.solveren.android.datasync.broadcast;

import javax.annotation.Nonnull;

/**
 * Interface for listening for and being notified of DataSync events.
 * <p>
 * Usage: Instantiate a <code>DataSyncEventListener</code> instance and pass to an instance
 * of a {@link DataSyncBroadcastReceiver}. The broadcast receiver will invoke the listener's
 * callback when DataSync events occur.
 */
public interface DataSyncEventListener {
    /**
     * Called when a DataSync event has occurred.
     *
     * @param event     The <code>DataSyncEvent</code> type forwarded by the broadcast receiver
     */
    void onSyncEvent(@Nonnull DataSyncEvent event);

}
