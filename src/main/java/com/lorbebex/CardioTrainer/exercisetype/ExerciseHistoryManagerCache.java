package com.lorbebex.CardioTrainer.exercisetype;

/**
 * Holds one ExerciseHistoryManager for the app, and a version number that readers compare to see
 * whether the history changed.
 */
public class ExerciseHistoryManagerCache {
    private static ExerciseHistoryManager cachedExerciseHistoryManager = null;
    private static int cacheVersion = 0;

    public static synchronized ExerciseHistoryManager getCachedExerciseHistoryManager(ExerciseRepo exerciseRepo) {
        if (cachedExerciseHistoryManager == null) {
            cachedExerciseHistoryManager = new ExerciseHistoryManager(exerciseRepo);
            cacheVersion++;
        }
        return cachedExerciseHistoryManager;
    }

    public static synchronized int getCacheVersion() {
        return cacheVersion;
    }

    /**
     * The history changed: the next read goes to the repo again and the version rises.
     */
    public static synchronized void notifyExerciseHistoryChanged() {
        if (cachedExerciseHistoryManager != null) {
            cachedExerciseHistoryManager.invalidate();
        }
        cacheVersion++;
    }
}
