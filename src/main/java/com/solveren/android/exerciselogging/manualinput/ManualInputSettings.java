/*
 * Stores the last values entered on the manual exercise input screen in the application's shared
 * preferences, so later reads can return them. Each getter opens the preferences afresh. The
 * guarded getters fall back to fixed defaults when the key is missing, and those that check for
 * null also do so when the preferences object is null: 30 minutes, 300 calories, 4000 meters,
 * medium intensity, an empty note, and first use true. Each setter writes one key with apply(),
 * which updates the in-memory values at once and saves to disk in the background, so a getter
 * called right after sees the new value.
 */
package com.solveren.android.exerciselogging.manualinput;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.settings.UserSettings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.common.android.utils.ApplicationPreferences;

public class ManualInputSettings {

    /**
     * Defaults are in minutes, calories and meters, the same units the setters store.
     */
    private static final int DEFAULT_MINUTES = 30;
    private static final int DEFAULT_CALORIES = 300;
    private static final float DEFAULT_DISTANCE_IN_METERS = 4000;

    private Context appContext;
    /**
     * Public, unlike the other keys, so code outside this class can refer to it.
     */
    public static final String KEY_MANUAL_EXERCISE_TYPE = "key_manual_exercise_type";


    private static final String KEY_MANUAL_EXERCISE_CALORIES    = "key_manual_exercise_calories";
    private static final String KEY_MANUAL_EXERCISE_DISTANCE    = "key_manual_exercise_distance";
    private static final String KEY_MANUAL_EXERCISE_DURATION    = "key_manual_exercise_duration";
    private static final String KEY_MANUAL_WORKOUT_INTENSITY    = "key_manual_workout_intensity";
    private static final String KEY_MANUAL_WORKOUT_NOTE         = "key_manual_workout_note";
    private static final String KEY_MANUAL_FIRST_TIME_USE       = "key_manual_first_time_use";


    public ManualInputSettings (Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Opened with MODE_PRIVATE under the app-wide name, so these keys share one file with other
     * application preferences and must not collide with their keys. It is protected, so a subclass
     * can supply another source.
     */
    protected SharedPreferences getApplicationPreferences () {
        return appContext.getSharedPreferences(ApplicationPreferences.getApplicationPrefsName(), Context.MODE_PRIVATE);
    }

    public int getManualExerciseCalories () {
        SharedPreferences appPrefs = getApplicationPreferences();
        if (appPrefs != null) {
            return appPrefs.getInt(KEY_MANUAL_EXERCISE_CALORIES, DEFAULT_CALORIES);
        }
        return DEFAULT_CALORIES;
    }

    public float getManualExerciseDistance () {
        SharedPreferences appPrefs = getApplicationPreferences();
        if (appPrefs != null) {
            return appPrefs.getFloat(KEY_MANUAL_EXERCISE_DISTANCE, DEFAULT_DISTANCE_IN_METERS);
        }
        return DEFAULT_DISTANCE_IN_METERS;
    }

    public int getManualExerciseDuration () {
        SharedPreferences appPrefs = getApplicationPreferences();
        if (appPrefs != null) {
            return appPrefs.getInt(KEY_MANUAL_EXERCISE_DURATION, DEFAULT_MINUTES);
        }
        return DEFAULT_MINUTES;
    }

    /**
     * Reads the same key that setExerciseType fills with the type's string representation; the
     * decoding happens in UserSettings.
     */
    public ExerciseType getManualExerciseType () {
        return UserSettings.getExerciseTypeFromPreference(getApplicationPreferences(), KEY_MANUAL_EXERCISE_TYPE);
    }

    public void setExerciseType (ExerciseType exerciseType) {
        SharedPreferences appPrefs = getApplicationPreferences();
        SharedPreferences.Editor editor = appPrefs.edit();
        // exerciseType must not be null, since its string representation is taken before writing.
        editor.putString(KEY_MANUAL_EXERCISE_TYPE, exerciseType.getStringRepresentation());
        editor.apply();
    }

    public void setManualExerciseCalories (int calories) {
        getApplicationPreferences().edit().putInt(KEY_MANUAL_EXERCISE_CALORIES, calories).apply();
    }

    public void setManualExerciseDistance (float distanceInMeters) {
        getApplicationPreferences().edit().putFloat(KEY_MANUAL_EXERCISE_DISTANCE, distanceInMeters).apply();
    }

    public void setManualExerciseDuration (int minutes) {
        getApplicationPreferences().edit().putInt(KEY_MANUAL_EXERCISE_DURATION, minutes).apply();
    }

    /**
     * Stored as the intensity's percentage of exertion; medium until one is stored.
     */
    public Intensity getManualWorkoutIntensityState () {
        SharedPreferences appPrefs = getApplicationPreferences();
        if (appPrefs != null && appPrefs.contains(KEY_MANUAL_WORKOUT_INTENSITY)) {
            // The 0f default is never used because contains() was checked first. The stored float
            // is the percentage written by setManualWorkoutIntensityState.
            return Intensity.createIntensityFromFloatValue(appPrefs.getFloat(KEY_MANUAL_WORKOUT_INTENSITY, 0f));
        }
        return Intensity.medium;
    }

    public void setManualWorkoutIntensityState (Intensity intensity) {
        getApplicationPreferences().edit().putFloat(KEY_MANUAL_WORKOUT_INTENSITY, intensity.percentageOfExertion).apply();
    }

    public String getManualWorkoutNote () {
        SharedPreferences appPrefs = getApplicationPreferences();
        return appPrefs != null ? appPrefs.getString(KEY_MANUAL_WORKOUT_NOTE, "") : "";
    }

    public void setManualWorkoutNote (String note) {
        getApplicationPreferences().edit().putString(KEY_MANUAL_WORKOUT_NOTE, note).apply();
    }

    /** True until the manual input screen has opened its exercise picker by itself once. */
    public boolean getManualFirstTimeUse () {
        return getApplicationPreferences().getBoolean(KEY_MANUAL_FIRST_TIME_USE, true);
    }

    public void setManualFirstTimeUse (boolean firstTimeUse) {
        getApplicationPreferences().edit().putBoolean(KEY_MANUAL_FIRST_TIME_USE, firstTimeUse).apply();
    }
}
