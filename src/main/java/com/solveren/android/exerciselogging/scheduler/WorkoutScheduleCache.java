/*
 * Keeps one process-wide WorkoutSchedule behind a soft reference, so the garbage collector may
 * drop it under memory pressure and the next call rebuilds it. Access is synchronized on the
 * class, so two callers cannot load the file at the same time.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Context;

import java.lang.ref.SoftReference;

public class WorkoutScheduleCache {

    private static SoftReference<WorkoutSchedule> cacheReference;

    public static synchronized WorkoutSchedule getCachedWorkoutSchedule(Context context) {

        WorkoutSchedule cachedSchedule = null;
        if (cacheReference != null) {
            cachedSchedule = cacheReference.get();
        }
        // Reached on the first call and again after the soft reference has been cleared, which
        // rereads the schedule from disk.
        if (cachedSchedule == null) {
            cachedSchedule = new WorkoutSchedule();
            if (cachedSchedule.loadSchedule(context)) {
                cacheReference = new SoftReference<>(cachedSchedule);
            } else {
                // Schedule is not yet in the new format, convert from the old format and save to the new format
                LegacyExerciseScheduleImporter legacyExerciseScheduleImporter = new LegacyExerciseScheduleImporter(context);
                legacyExerciseScheduleImporter.importSchedule(cachedSchedule);
                cacheReference = new SoftReference<>(cachedSchedule);
                // Cached before saving; the save also triggers the reminder, upload and
                // notification steps in WorkoutSchedule.saveSchedule.
                cachedSchedule.saveSchedule(context);
            }
        }
        return cachedSchedule;
    }

}
