package com.solveren.android.exerciselogging.exercise;

import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;

/** A class for storing a singleton ExerciseHistoryManager
 * 
 * TODO: This class should probably actually consist of a singleton cache for ExerciseHistoryIndex, a singleton
 * non-static holder class for updating the index file, and another singleton non-static holder class for loading
 * and saving exercise data.   
 */
public class ExerciseHistoryManagerCache {
	//TODO: this should probably be a weak reference.
	private static ExerciseHistoryManager cachedExerciseHistoryManager = null;
	/**
	 * Readers compare this number to see whether the history changed. It rises on every manager
	 * creation and every history change.
	 */
	private static Integer cacheVersion = 0;


	/**
	 * Only called when no manager is cached: from the synchronized getter when it finds null, or
	 * right after a release.
	 */
	private static void createCachedExercisHistoryManager(Context appContext) {
		
		DebugUtils.assertTrue(cachedExerciseHistoryManager == null);
		cachedExerciseHistoryManager = new ExerciseHistoryManager(appContext, new ExerciseHistoryIndex());
		incrementCacheVersion();
		
		DebugUtils.debugLog("CachedTrackHistoryManager", "createCachedTrackHistoryManager:created!");
	}
	
	public static int getCacheVersion() {
		return cacheVersion;
		
	}
	
	public static synchronized ExerciseHistoryManager getCachedExerciseHistoryManager(Context appContext) {
		
		if (cachedExerciseHistoryManager == null) {
			createCachedExercisHistoryManager(appContext);
		}
		
		DebugUtils.assertTrue(cachedExerciseHistoryManager != null);
		DebugUtils.debugLog("MemoryLeak", "getCachedExerciseHistoryManager");
		return cachedExerciseHistoryManager;
		
	}

	public static boolean hasCachedExerciseHistoryManager() { 
		return cachedExerciseHistoryManager != null;
	}

	private static void incrementCacheVersion() {

		synchronized (ExerciseHistoryManagerCache.class) {
			cacheVersion++;
		}
	}
	
	public static void notifyExerciseHistoryChanged() {
		incrementCacheVersion();
	}
	
	/** Release the cached ExerciseHistoryManager. */
	public static synchronized void releaseCachedExerciseHistoryManager() {
		cachedExerciseHistoryManager = null;

		DebugUtils.debugLog("MemoryLeak", "releaseCachedExerciseHistoryManager");
	}
	
	/** Release the cached ExerciseHistoryManager and create a new one. */
	public static synchronized void reloadTrackHistoryManager(Context context) {
		// The new manager starts with an empty index that is loaded from its file on first use.
		// Creating it also bumps the cache version.
		releaseCachedExerciseHistoryManager();
		createCachedExercisHistoryManager(context);
	}

}
