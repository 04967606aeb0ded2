/*
 * Reads and writes the trainer choice and the three goal values as entries in a preference file.
 * Every instance opens the file under the name given by ApplicationPreferences. Each getter falls
 * back to its default when its key is absent.
 */
package com.solveren.android.exerciselogging.tracking.trainer;

import android.content.Context;

import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class TrainerSettings {

    public static final String KEY_CURRENT_TIME_GOAL = "KEY_CURRENT_TIME_GOAL";
    public static final String KEY_CURRENT_DISTANCE_GOAL = "KEY_CURRENT_DISTANCE_GOAL ";
    public static final String KEY_CURRENT_CALORIE_GOAL = "KEY_CURRENT_CALORIE_GOAL";

    public static final String KEY_SELECTED_TRAINER = "KEY_SELECTED_TRAINER";

    /**
     * These defaults are returned until a value has been saved for the matching goal.
     */
    private static final int DEFAULT_TIME_GOAL_IN_MINUTES = 30;
    private static final int DEFAULT_DISTANCE_GOAL_IN_METERS = 3000;
    private static final int DEFAULT_CALORIE_GOAL = 400;

    private PreferenceFileHelper preferenceFileHelper;

    public TrainerSettings(Context appContext) {
        preferenceFileHelper = new PreferenceFileHelper(appContext, ApplicationPreferences.getApplicationPrefsName());
    }

    /**
     * Returns null when the key is missing, which happens when no trainer was ever chosen or after
     * disableExerciseTrainer removed it. A stored string is mapped back through
     * ExerciseTrainerType.
     */
    public ExerciseTrainerType getSelectedTrainer() {
        String string = preferenceFileHelper.getString(KEY_SELECTED_TRAINER, null);
        return string != null ? ExerciseTrainerType.getFromStringRepresentation(string) : null;
    }

    public void setExerciseTrainerType(ExerciseTrainerType goalType) {
        // Stored as the type's string representation, the same form that getSelectedTrainer parses
        // back.
        preferenceFileHelper.setString(KEY_SELECTED_TRAINER, goalType.getStringRepresentation());
    }

    public void disableExerciseTrainer() {
        preferenceFileHelper.removeKey(KEY_SELECTED_TRAINER);
    }

    public void setTimeGoal(int minutes) {
        preferenceFileHelper.setInt(KEY_CURRENT_TIME_GOAL, minutes);
    }

    public int getTimeGoalInMinutes() {
        return preferenceFileHelper.getInt(KEY_CURRENT_TIME_GOAL, DEFAULT_TIME_GOAL_IN_MINUTES);
    }

    public void setCalorieGoal(int calories) {
        preferenceFileHelper.setInt(KEY_CURRENT_CALORIE_GOAL, calories);
    }

    public int getCalorieGoal() {
        return preferenceFileHelper.getInt(KEY_CURRENT_CALORIE_GOAL, DEFAULT_CALORIE_GOAL);
    }

    public void setDistanceGoal(float meters) {
        preferenceFileHelper.setFloat(KEY_CURRENT_DISTANCE_GOAL, meters);
    }

    /**
     * Stored as a float; when nothing is saved, the int default widens to 3000.0.
     */
    public float getDistanceGoalInMeters() {
        return preferenceFileHelper.getFloat(KEY_CURRENT_DISTANCE_GOAL, DEFAULT_DISTANCE_GOAL_IN_METERS);
    }
}
