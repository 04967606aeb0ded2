/*
 * Runs a two-way weight sync with Samsung Health as a background job. sync enqueues the job under
 * a fixed id. onHandleWork then gets a connection manager on the main thread and waits a bounded
 * time for it to report ready. Only if the manager is connected with both weight permissions does
 * it run ExternalDataSync, using the weigh-in adapter and a latest-per-day filter. Sync errors are
 * logged rather than rethrown, so a failed run ends the job without an error.
 */
package com.lorbebex.noom.shealth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.SafeJobIntentService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.solveren.common.android.externalDataSync.DefaultDataSyncContext;
import com.solveren.common.android.externalDataSync.ExternalDataSync;
import com.solveren.common.android.externalDataSync.LatestPerDaySyncFilter;
import com.solveren.common.crashlogging.CrashLogger;

public class SyncWithSamsungHealthService extends SafeJobIntentService {
    /**
     * Derived from the class name, so it stays the same across launches because String.hashCode is
     * fixed for a given string; enqueueWork needs one consistent id per job class.
     */
    private static final int JOB_ID = SyncWithSamsungHealthService.class.getCanonicalName().hashCode();
    /**
     * Passed to DefaultDataSyncContext as its day count.
     */
    private static final int DAYS_TO_SYNC = 7;
    /**
     * The manager never calls back when its permission check throws, so the job waits this long at
     * most for the ready callback.
     */
    private static final long CONNECTION_TIMEOUT_SECONDS = 60;
    
    /**
     * Runs on the job's worker thread, so the adapter's blocking store requests wait there and not
     * on the main thread.
     */
    private void startTwoWaySync(SamsungHealthConnectionManager connectionManager) {
        SamsungHealthWeighInDataAdapter adapter = new SamsungHealthWeighInDataAdapter(this, connectionManager);
        DefaultDataSyncContext context = new DefaultDataSyncContext(this, DAYS_TO_SYNC);
        LatestPerDaySyncFilter filter = new LatestPerDaySyncFilter<>(adapter);
        ExternalDataSync sync = new ExternalDataSync<>(context, adapter, filter);
        try {
            sync.sync();
        } catch (Exception ex) {
            // Sync failures are logged and reported instead of being rethrown.
            Log.e("FAILED_SYNC", "Failed to sync with S-Health", ex);
            CrashLogger.logException(ex);
        }
    }
    
    public static void sync(Context context) {
        Intent intent = new Intent(context, SyncWithSamsungHealthService.class);
        JobIntentService.enqueueWork(context, SyncWithSamsungHealthService.class, JOB_ID, intent);
    }
    
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Connection setup is posted to the main looper. onHandleWork waits for the ready
        // callback and then runs the sync itself, inside this job on the worker thread.
        final CountDownLatch ready = new CountDownLatch(1);
        // Holds the manager only when it reported a connection with all permissions granted;
        // otherwise it stays null and no sync runs.
        final AtomicReference<SamsungHealthConnectionManager> readyManager = new AtomicReference<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SamsungHealthConnectionManager.getInstance(getApplicationContext(), new SamsungHealthConnectionManager.OnConnectionManagerReadyListener() {
                    @Override
                    public void onReady(SamsungHealthConnectionManager connectionManager) {
                        if (connectionManager.isConnected() && connectionManager.areAllPermissionsGranted()) {
                            readyManager.set(connectionManager);
                        }
                        // The ready callback can fire again on disconnect. Counting down an
                        // already-open latch has no effect, and a disconnect cannot set the
                        // reference because its flags are cleared first.
                        ready.countDown();
                    }
                });
            }
        });
        try {
            // On timeout the job ends without syncing.
            if (!ready.await(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                return;
            }
        } catch (InterruptedException ex) {
            // Restores the interrupt flag so the job framework can still see it, then ends without
            // syncing.
            Thread.currentThread().interrupt();
            return;
        }
        SamsungHealthConnectionManager connectionManager = readyManager.get();
        if (connectionManager != null) {
            startTwoWaySync(connectionManager);
        }
    }
}
