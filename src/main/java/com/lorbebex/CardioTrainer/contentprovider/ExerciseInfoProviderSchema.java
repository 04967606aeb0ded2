package com.lorbebex.CardioTrainer.contentprovider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lorbebex.noom.NoomIntegrationUtils;

/**
 * Defines the columns to be used for the exercise info content provider
 */
public class ExerciseInfoProviderSchema {
    /** Cardio Trainer URI */
    public static final Uri CARDIOTRAINER_CONTENT_URI = Uri
            .parse("content://com.lorbebex.CardioTrainer.exerciseinfo");
    /** Noom URI */
    public static final Uri NOOM_CONTENT_URI = Uri
            .parse("content://com.lorbebex.noom.exerciseinfo");
    public static final String COLUMN_ACCESS_CODE = "accessCode";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    /** Display name of the exercise type */
    public static final String COLUMN_EXERCISE_TYPE = "exerciseType";
    /** Time spent exercising */
    public static final String COLUMN_DURATION = "duration";
    public static final String COLUMN_CALORIES_BURNT = "caloriesBurnt";
    /** 0: auto detected workout. 1: manually entered workout. */
    public static final String COLUMN_IS_MANUAL = "isManual";
    /** Calories burned only from counting steps taken. */
    public static final String COLUMN_CALORIES_FROM_STEPS = "stepsCalories";
    public static final String COLUMN_KEY = "key";

    public static final String[] COLUMN_NAMES = new String[] {
            COLUMN_ACCESS_CODE,
            COLUMN_KEY,
            COLUMN_TIMESTAMP,
            COLUMN_EXERCISE_TYPE,
            COLUMN_DURATION,
            COLUMN_CALORIES_BURNT,
            COLUMN_IS_MANUAL,
            COLUMN_CALORIES_FROM_STEPS
    };

    public static String getAccessCode(Cursor exerciseInfoCursor) {
        return exerciseInfoCursor.getString(exerciseInfoCursor
                .getColumnIndexOrThrow(COLUMN_ACCESS_CODE));
    }

    public static final Uri getNoomOrCardioTrainerContentUri(Context context) {
        return NoomIntegrationUtils.isNoomInstalled(context) ? NOOM_CONTENT_URI
                : CARDIOTRAINER_CONTENT_URI;
    }
}
