/*
 * Runs data sync as queued background work. sync and syncSafe enqueue the same JobIntentService
 * job with a flag that tells DataSyncer which sync mode to use. onHandleWork runs the sync off the
 * main thread, then broadcasts the resulting DataSyncEvent from the main looper.
 */
package com.solveren.android.datasync;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.SafeJobIntentService;

import com.solveren.android.datasync.broadcast.DataSyncBroadcastSender;
import com.solveren.android.datasync.broadcast.DataSyncEvent;

import java.util.Objects;

public class DataSyncService extends SafeJobIntentService {

    /**
     * The id is the hash of the class's canonical name, so every enqueue for this service uses the
     * same job id.
     */
    private final static int JOB_ID = Objects.requireNonNull(DataSyncService.class.getCanonicalName()).hashCode();

    private static final String EXTRA_IS_SAFE = "EXTRA_IS_SAFE";

    public static void sync(Context context) {
        sync(context, false);
    }

    public static void syncSafe(Context context) {
        sync(context, true);
    }

    private static void sync(Context context, boolean isSafe) {
        Intent intent = new Intent(context, DataSyncService.class);
        intent.putExtra(EXTRA_IS_SAFE, isSafe);
        JobIntentService.enqueueWork(context, DataSyncService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // An intent without the extra runs the non-safe sync.
        final boolean isSyncSafe = intent.getBooleanExtra(EXTRA_IS_SAFE, false);
        final DataSyncEvent dataSyncEvent = new DataSyncer(this).sync(isSyncSafe);
        final Handler handler = new Handler(getMainLooper());
        // The event computed on the worker thread is captured by the lambda and broadcast from the
        // main thread.
        handler.post(() -> DataSyncBroadcastSender.notify(getApplicationContext(), dataSyncEvent));
    }
}
