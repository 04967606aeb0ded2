/*
 * Loads the recently-logged-food cache on a background task while letting at most one load run at
 * a time. A static lock guards the shared EXISTING_LOADER reference. A caller that arrives while a
 * load is running replaces that loader's listener instead of starting a second load.
 * performInBackground builds the cache from per-food, per-time-slot frequencies and sends a timing
 * event. onPostExecute clears the shared reference before calling the listener with the result.
 */
package com.solveren.android.foodlogging;

import android.content.Context;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.shared.security.UnauthenticatedEventActionWhitelist;
import com.lorbebex.noomserver.shared.LoggingPriority;

import java.util.Calendar;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public class RecentlyLoggedFoodCacheLoader extends NoomAsyncTask<Void, Void, RecentlyLoggedFoodCache> {

    /**
     * Guards every read and write of EXISTING_LOADER, which is touched both from
     * executeOrAttachListener and from onPostExecute.
     */
    private static final ReentrantLock EXISTING_LOADER_LOCK = new ReentrantLock();
    /**
     * Non-null only while a load is running; it is set when a load starts and cleared in
     * onPostExecute.
     */
    private static RecentlyLoggedFoodCacheLoader EXISTING_LOADER = null;

    private static final int MAX_CACHE_SIZE = 500;

    private Context context;
    private RecentlyLoggedFoodCacheLoaderListener listener;

    public static interface RecentlyLoggedFoodCacheLoaderListener {
        public void onDone(RecentlyLoggedFoodCache recentlyLoggedFoodCache);
    }

    private RecentlyLoggedFoodCacheLoader(Context context, RecentlyLoggedFoodCacheLoaderListener listener){
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The check and the start happen under one lock, so two callers cannot both see null and start
     * two loads. When a load is already running, the new listener overwrites the earlier one, so
     * only the most recent listener gets onDone.
     */
    public static void executeOrAttachListener(Context context, RecentlyLoggedFoodCacheLoaderListener listener) {
        try {
            EXISTING_LOADER_LOCK.lock();
            if (EXISTING_LOADER != null) {
                EXISTING_LOADER.setListener(listener);
            } else {
                EXISTING_LOADER = new RecentlyLoggedFoodCacheLoader(context, listener);
                EXISTING_LOADER.executeInParallel();
            }
        } finally {
            EXISTING_LOADER_LOCK.unlock();
        }
    }

    public void setListener(RecentlyLoggedFoodCacheLoaderListener listener) {
        this.listener = listener;
    }

    /**
     * The shared reference is cleared before the listener runs, so a call to
     * executeOrAttachListener made from onDone starts a fresh load instead of attaching to this
     * finished one.
     */
    @Override
    protected void onPostExecute(RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
        try {
            EXISTING_LOADER_LOCK.lock();
            EXISTING_LOADER = null;
        } finally {
            EXISTING_LOADER_LOCK.unlock();
        }
        // A null result skips the callback entirely, so the listener is not told in that case.
        if (listener != null && recentlyLoggedFoodCache != null) {
            listener.onDone(recentlyLoggedFoodCache);
        }
        super.onPostExecute(recentlyLoggedFoodCache);
    }

    @Override
    protected RecentlyLoggedFoodCache performInBackground(Void... params) {
        long startTime = Calendar.getInstance().getTimeInMillis();
        RecentlyLoggedFoodCache recentlyLoggedFoodCache = new RecentlyLoggedFoodCache(context);
        FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
        // The result maps each food UUID to a count per time slot. The nested loop feeds each
        // (uuid, slot, count) triple into the cache one at a time.
        Map<UUID, Map<TimeSlot, Integer>> map = foodEntriesTable.getRecentlyLoggedFoodFrequencies(MAX_CACHE_SIZE);
        for (Map.Entry<UUID, Map<TimeSlot, Integer>> entry : map.entrySet()) {
            UUID uuid = entry.getKey();
            for (Map.Entry<TimeSlot,Integer> e : entry.getValue().entrySet()) {
                recentlyLoggedFoodCache.updateCache(uuid, e.getKey(), e.getValue().intValue());
            }
        }
        // The elapsed time covers building the cache only. The entry count is queried afterwards
        // and is not included in it.
        long elapsed = Calendar.getInstance().getTimeInMillis() - startTime;
        int numberOfEntries = foodEntriesTable.getNumberOfFoodEntries();
        CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.RECENT_FOOD_CACHE_READY)
                .withInfoComponent("time", Long.toString(elapsed))
                .withInfoComponent("entries", Integer.toString(numberOfEntries))
                .withPriority(LoggingPriority.FIVE_PERCENT)
                .send();
        return recentlyLoggedFoodCache;
    }
}
