/*
 * Loads recent food-logging frequencies off the calling thread into a RecentlyLoggedFoodCache and
 * hands it to a listener. Callers go through executeOrAttachListener, which keeps at most one load
 * running by storing it in a static field guarded by a lock. A second caller during a load only
 * swaps the listener on the running task. performInBackground builds the cache and reports timing,
 * then onPostExecute clears the static field under the same lock before notifying the current
 * listener, so the next call starts a fresh load.
 */
package com.solveren.wlc.foodlogging;

import android.content.Context;

import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.common.android.utils.NoomAsyncTask;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noomserver.shared.LoggingPriority;

import java.util.Calendar;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public class RecentlyLoggedFoodCacheLoader extends NoomAsyncTask<Void, Void, RecentlyLoggedFoodCache> {

	/**
	 * Passed as the limit argument when reading frequencies from the food entries table.
	 */
	private static final int MAX_CACHE_SIZE = 500;
	private static RecentlyLoggedFoodCacheLoader EXISTING_LOADER = null;
	private static final ReentrantLock EXISTING_LOADER_LOCK = new ReentrantLock();

	private Context context;
	/**
	 * Only one listener is held and setListener overwrites it, so a listener replaced before the
	 * load finishes is never called.
	 */
	private RecentlyLoggedFoodCacheLoaderListener listener;

	private RecentlyLoggedFoodCacheLoader(Context context, RecentlyLoggedFoodCacheLoaderListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
	}

	public void setListener(RecentlyLoggedFoodCacheLoaderListener listener) {
		this.listener = listener;
	}

	/**
	 * Attach the listener to the existing {@link RecentlyLoggedFoodCacheLoader} if there is
	 * one currently running. Otherwise, if there is no {@link RecentlyLoggedFoodCacheLoader}
	 * currently running, start a new one and attach the listener to it.
	 */
	public static void executeOrAttachListener(Context context, RecentlyLoggedFoodCacheLoaderListener listener) {
		EXISTING_LOADER_LOCK.lock();
		try {
			// Reuse the running load: the new listener replaces the old one rather than being
			// added next to it.
			if(EXISTING_LOADER != null) {
				EXISTING_LOADER.setListener(listener);
			} else {
				RecentlyLoggedFoodCacheLoader loaderTask = new RecentlyLoggedFoodCacheLoader(context, listener);
				// Published before executing, while the lock is still held, so a concurrent caller
				// sees it and attaches instead of starting a second load.
				EXISTING_LOADER = loaderTask;
				loaderTask.executeInParallel();
			}
		} finally {
			EXISTING_LOADER_LOCK.unlock();
		}
	}

	@Override
	protected RecentlyLoggedFoodCache performInBackground(Void... params) {
		long startTimeInMillis = Calendar.getInstance().getTimeInMillis();

		RecentlyLoggedFoodCache cache = new RecentlyLoggedFoodCache();
		FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
		Map<UUID, Map<TimeSlot, Integer>> frequencyMap = foodEntriesTable.getRecentlyLoggedFoodFrequencies(MAX_CACHE_SIZE);
		for(Map.Entry<UUID, Map<TimeSlot, Integer>> entry : frequencyMap.entrySet()) {
			for(Map.Entry<TimeSlot, Integer> timeSlotEntry : entry.getValue().entrySet()) {
				// Each pair of food UUID and time slot becomes one updateCache call with its
				// logged count.
				cache.updateCache(entry.getKey(), timeSlotEntry.getKey(), timeSlotEntry.getValue());
			}
		}

		long unpackTimeMillis = Calendar.getInstance().getTimeInMillis() - startTimeInMillis;
		int numberOfFoodEntries = foodEntriesTable.getNumberOfFoodEntries();
		// Produces for example time=120&entries=3400, formatted in the server locale so the digits
		// are not localized.
		String event_info = String.format(
				StringUtils.SERVER_LOCALE,
				"time=%d&entries=%d", unpackTimeMillis, numberOfFoodEntries);
		WslEventTracker.sendEventToServer(context, "recent_foods_cache", "ready", event_info, LoggingPriority.FIVE_PERCENT);

		return cache;
	}

	@Override
	protected void onPostExecute(RecentlyLoggedFoodCache cache) {
		EXISTING_LOADER_LOCK.lock();
		try {
			// Cleared before the listener is read: a caller that attached before this point is
			// notified by this run, and one that arrives after it starts a new load.
			EXISTING_LOADER = null;
		} finally {
			EXISTING_LOADER_LOCK.unlock();
		}

		// No callback when no listener was set or the cache is null.
		if (listener != null && cache != null) {
			listener.onDone(cache);
		}
		super.onPostExecute(cache);
	}

	public interface RecentlyLoggedFoodCacheLoaderListener {
		public void onDone(RecentlyLoggedFoodCache cache);
	}
}
