package com.solveren.android.exerciselogging.exercise.contentprovider;

import android.content.Context;
import android.content.Intent;

/**
 * Broadcasts a specific broadcast intent when the in progress exercise info changes.
 */
public class ExerciseInfoChangedBroadcaster {
    public static final String ACTION_EXERCISE_INFO_CHANGED = "com.lorbebex.CardioTrainer.EXERCISE_INFO_CHANGED";

    /**
     * The intent carries only the action, so receivers must re-read the exercise info themselves.
     */
    public static void onExerciseInfoChanged(Context context) {
        context.sendBroadcast(new Intent(ACTION_EXERCISE_INFO_CHANGED));
    }
}
