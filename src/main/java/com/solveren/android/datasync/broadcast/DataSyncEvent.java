package com.solveren.android.datasync.broadcast;

/**
 * DataSync event types.
 * <p>
 * The `name()` method for each enum value ({@link DataSyncEvent}) is used as the
 * broadcast intent action for that DataSync event.
 */
public enum DataSyncEvent {
    /**
     * A DataSync run has completed.
     */
    SYNC_COMPLETE,

    /**
     * A DataSync operation returned an error.
     */
    SYNC_FAILED
}
