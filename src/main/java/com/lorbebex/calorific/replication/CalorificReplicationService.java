package com.lorbebex.calorific.replication;

import android.content.Context;

import com.solveren.util.ContextExtensionsKt;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the calorific data's sync with the server off the calling thread, one run at a time. The
 * tables the older replicator sent (food entries, profiles, settings, saved meals, finished days,
 * actions and assignments) are synced tables of the app's data sync now, so each run is a data
 * sync, which both sends local changes and takes in the server's.
 */
public class CalorificReplicationService {

    /**
     * Changes made within this time of each other go up in one delayed upload.
     */
    private static final long DELAYED_SYNC_DELAY_SECONDS = 60;

    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private static ScheduledFuture<?> pendingDelayedSync;

    public static void syncToServer(Context context) {
        final Context appContext = context.getApplicationContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ContextExtensionsKt.serviceLocator(appContext).dataSyncService().fireAndForgetSync();
            }
        });
    }

    public static void syncFromServer(Context context) {
        final Context appContext = context.getApplicationContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ContextExtensionsKt.serviceLocator(appContext).dataSyncService().fireAndForgetSync();
            }
        });
    }

    /**
     * Uploads after a delay. A call while an upload is still waiting adds nothing.
     */
    public static synchronized void scheduleDelayedSyncToServer(Context context) {
        if (pendingDelayedSync != null && !pendingDelayedSync.isDone()) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        pendingDelayedSync = executor.schedule(new Runnable() {
            @Override
            public void run() {
                ContextExtensionsKt.serviceLocator(appContext).dataSyncService().fireAndForgetSync();
            }
        }, DELAYED_SYNC_DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
