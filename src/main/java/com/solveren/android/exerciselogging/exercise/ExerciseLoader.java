/*
 * Loads the exercise at a given history position through the cached history manager for the
 * context. It returns null instead of throwing when no exercise exists there, so callers must
 * check for null.
 */
package com.solveren.android.exerciselogging.exercise;

import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;

public class ExerciseLoader {

    public static Exercise loadTrackFromHistory(Context context, int position) {
        ExerciseHistoryManager historyManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
        
        Exercise exercise;
        try {
            exercise = historyManager.getTrackAtPosition(position);
        } catch (ExerciseNotFoundException e) {
            DebugUtils.debugLog("TrackLoader", "TrackNotFoundException: "+e.getMessage());
            return null;
        }
        
        return exercise;
    }

}
