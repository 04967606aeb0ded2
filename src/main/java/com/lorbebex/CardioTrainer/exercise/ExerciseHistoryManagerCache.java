package com.lorbebex.CardioTrainer.exercise;

import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;

/**
 * Holds a single cached instance of the {@link ExerciseHistoryManager}.
 * <p>
 * The cache version is incremented whenever the manager is created or the exercise
 * history changes, so callers can tell when data derived from it is stale.
 */
public class ExerciseHistoryManagerCache {

	/**
	 * The only instance handed out by this class; it is null until first requested or after a
	 * release.
	 */
	private static ExerciseHistoryManager cachedExerciseHistoryManager = null;

	private static Integer cacheVersion = 0;

	public static boolean hasCachedExerciseHistoryManager() {
		return cachedExerciseHistoryManager != null;
	}

	/**
	 * Creates the manager lazily. Being synchronized keeps two callers from each creating one.
	 */
	public synchronized static ExerciseHistoryManager getCachedExerciseHistoryManager(Context appContext) {
		if (cachedExerciseHistoryManager == null) {
			createCachedExercisHistoryManager(appContext);
		}

		DebugUtils.assertTrue(cachedExerciseHistoryManager != null);
        DebugUtils.debugLog("MemoryLeak", "getCachedExerciseHistoryManager");
        return cachedExerciseHistoryManager;
	}

	public synchronized static void releaseCachedExerciseHistoryManager() {
		cachedExerciseHistoryManager = null;
        DebugUtils.debugLog("MemoryLeak", "releaseCachedExerciseHistoryManager");
	}

	/**
	 * Replaces the manager with a fresh one. Listeners registered on the old instance are not
	 * carried over.
	 */
	public synchronized static void reloadTrackHistoryManager(Context appContext) {
		releaseCachedExerciseHistoryManager();
		 createCachedExercisHistoryManager(appContext);
	}

	private static void createCachedExercisHistoryManager(
			Context appContext) {
		DebugUtils.assertTrue(cachedExerciseHistoryManager == null);
		cachedExerciseHistoryManager = new ExerciseHistoryManager(
		        appContext, new ExerciseHistoryIndex());
		// Creation counts as a change, so anything derived from a previous manager is treated as
		// stale.
		incrementCacheVersion();
		DebugUtils.debugLog("CachedTrackHistoryManager", "createCachedTrackHistoryManager:created!");
	}

	/**
	 * Increments the cache version to signal that the exercise history changed.
	 */
	public static void notifyExerciseHistoryChanged() {
		incrementCacheVersion();
	}

    private static void incrementCacheVersion() {
        synchronized (ExerciseHistoryManagerCache.class) {
            cacheVersion++;
        }
    }

    /**
	 * @return the cache version representing changes that have occurred to
	 * the underlying exercise history
	 */
	public static int getCacheVersion() {
		return cacheVersion;
	}
}
