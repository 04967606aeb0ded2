/*
 * Holds the Android context and a fixed sync start timestamp for ExternalDataSync. The earliest
 * allowed timestamp is looked up from trainer settings rather than stored.
 */
package com.solveren.common.android.externalDataSync;

import android.content.Context;

import com.lorbebex.noom.trainer.NoomTrainerSettings;

public class DefaultDataSyncContext implements ExternalDataSync.IDataSyncContext {
    private final Context context;
    private final long syncStartTimestamp;

    public DefaultDataSyncContext(Context context, long syncStartTimestamp) {
        this.context = context;
        this.syncStartTimestamp = syncStartTimestamp;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public long getEarliestAllowedSyncTimestamp() {
        // A settings object is built on every call, so the value is read fresh each time and never
        // cached here.
        NoomTrainerSettings settings = new NoomTrainerSettings(context);
        return settings.getFirstDayOfTraining();
    }

    @Override
    public long getSyncStartTimestamp() {
        return syncStartTimestamp;
    }
}
