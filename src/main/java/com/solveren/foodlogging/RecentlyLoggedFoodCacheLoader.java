/*
 * Builds the shared RecentlyLoggedFoodCache in a background task from the food entries table and
 * reports it to a listener. A static lock together with EXISTING_LOADER keeps at most one load
 * running: a request made during a load attaches its listener to the running task instead of
 * starting another. When the task finishes, it clears EXISTING_LOADER under the same lock, so a
 * later request starts a fresh load.
 */
package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.program.experiment.ExperimentService;
import com.solveren.timeslot.TimeSlot;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

class RecentlyLoggedFoodCacheLoader extends NoomAsyncTask<Void, Void, RecentlyLoggedFoodCache> {
    public static interface RecentlyLoggedFoodCacheLoaderListener {
        void onDone(final RecentlyLoggedFoodCache recentlyLoggedFoodCache);
    }

    /**
     * Passed as the limit argument of getRecentlyLoggedFoodFrequencies.
     */
    private static final int MAX_CACHE_SIZE = 500;
    private static final ReentrantLock EXISTING_LOADER_LOCK = new ReentrantLock();

    /**
     * Task currently loading, or null; read and written only while holding EXISTING_LOADER_LOCK.
     */
    private static RecentlyLoggedFoodCacheLoader EXISTING_LOADER;

    private final FoodEntriesTable foodEntriesTable;
    private Context context;
    private RecentlyLoggedFoodCacheLoaderListener listener;
    private ExperimentService experimentService;

    private RecentlyLoggedFoodCacheLoader(final Context context,
            final RecentlyLoggedFoodCacheLoaderListener listener,
            final FoodEntriesTable foodEntriesTable,
            final ExperimentService experimentService) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.foodEntriesTable = foodEntriesTable;
        this.experimentService = experimentService;
    }

    public static void executeOrAttachListener(final Context applicationContext, final FoodEntriesTable foodEntriesTable,
            final ExperimentService experimentService, final RecentlyLoggedFoodCacheLoaderListener listener) {
        EXISTING_LOADER_LOCK.lock();
        try {
            if (EXISTING_LOADER != null) {
                // Replaces the running task's listener rather than adding a second one.
                EXISTING_LOADER.setListener(listener);
            } else {
                RecentlyLoggedFoodCacheLoader recentlyLoggedFoodCacheLoader = new RecentlyLoggedFoodCacheLoader(applicationContext,
                        listener, foodEntriesTable, experimentService);
                EXISTING_LOADER = recentlyLoggedFoodCacheLoader;
                recentlyLoggedFoodCacheLoader.executeInParallel();
            }
        } finally {
            EXISTING_LOADER_LOCK.unlock();
        }
    }

    public void setListener(final RecentlyLoggedFoodCacheLoaderListener listener) {
        this.listener = listener;
    }

    /**
     * Creates an empty cache and feeds each food's per-slot counts through updateCache, which
     * builds the overall counts and the slot maps.
     */
    @Override
    protected RecentlyLoggedFoodCache performInBackground(final Void... params) {
        RecentlyLoggedFoodCache recentlyLoggedFoodCache = new RecentlyLoggedFoodCache(foodEntriesTable, experimentService);
        Map<UUID, Map<TimeSlot, Integer>> recentlyLoggedFoodFrequencies = foodEntriesTable.getRecentlyLoggedFoodFrequencies(MAX_CACHE_SIZE);
        for (Map.Entry<UUID, Map<TimeSlot, Integer>> recentlyLoggedFoodFrequency : recentlyLoggedFoodFrequencies.entrySet()) {
            for (Map.Entry<TimeSlot, Integer> timelineFreq : recentlyLoggedFoodFrequency.getValue().entrySet()) {
                recentlyLoggedFoodCache.updateCache(recentlyLoggedFoodFrequency.getKey(), timelineFreq.getKey(), timelineFreq.getValue());
            }
        }
        return recentlyLoggedFoodCache;
    }

    @Override
    protected void onPostExecute(final RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
        EXISTING_LOADER_LOCK.lock();
        try {
            // Cleared before the listener runs, so no request from this point on can attach to a
            // task that has already finished.
            EXISTING_LOADER = null;
        } finally {
            EXISTING_LOADER_LOCK.unlock();
        }

        // A null result skips the listener, which leaves the shared instance unset so the next
        // request loads again.
        if (listener != null && recentlyLoggedFoodCache != null) {
            listener.onDone(recentlyLoggedFoodCache);
        }
        super.onPostExecute(recentlyLoggedFoodCache);
    }
}
