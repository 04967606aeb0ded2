/*
 * Reads and writes the scheduler's remembered values in the application's shared preferences: the
 * last distance, duration and exercise type chosen, the first schedule start time, and the
 * exercise-reminder switch. Every call fetches the preferences by the application's preferences
 * name, and every setter commits with apply.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.settings.R;
import com.solveren.android.settings.UserSettings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.android.utils.ApplicationPreferences;

public class WorkoutScheduleSettings {

    /**
     * Defaults returned when nothing has been stored: 4000 meters and 30 minutes.
     */
    private static final float DEFAULT_DISTANCE_IN_METERS = 4000;
    private static final int DEFAULT_DURATION_IN_MINUTES = 30;
    public static final String KEY_LAST_SCHEDULED_EXERCISE_TYPE = "key_last_schedule_exercise_type";
    private static final String KEY_LAST_SCHEDULE_EXERCISE_DISTANCE  = "key_last_schedule_exercise_distance";
    private static final String KEY_LAST_SCHEDULE_EXERCISE_DURATION  = "key_last_schedule_exercise_duration";
    private static final String KEY_FIRST_SCHEDULE_START_TIME = "key_first_schedule_start_time";

    /**
     * Holds the context passed to the constructor; it is used for the preferences lookup and for
     * resource strings.
     */
    private final Context appContext;

    public WorkoutScheduleSettings(Context context) {
        this.appContext = context;
    }

    /**
     * Protected, so a subclass can supply other preferences.
     */
    protected SharedPreferences getApplicationPreferences() {
        String prefsName = ApplicationPreferences.getApplicationPrefsName();
        return appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public long getFirstScheduleStartTime() {
        // Returns 0 when no first start time has been stored.
        return getApplicationPreferences().getLong(KEY_FIRST_SCHEDULE_START_TIME, 0);
    }

    public float getLastExerciseDistance() {
        // The value is in meters; SingleWorkoutEditView converts it for display.
        return getApplicationPreferences().getFloat(KEY_LAST_SCHEDULE_EXERCISE_DISTANCE, DEFAULT_DISTANCE_IN_METERS);
    }

    public int getLastExerciseDuration() {
        // The value is in minutes.
        return getApplicationPreferences().getInt(KEY_LAST_SCHEDULE_EXERCISE_DURATION, DEFAULT_DURATION_IN_MINUTES);
    }

    public ExerciseType getLastExerciseType() {
        // Uses the same key that ExercisePicker is bound to in SingleWorkoutEditView, so this
        // returns the picker's saved choice.
        return UserSettings.getExerciseTypeFromPreference(getApplicationPreferences(), KEY_LAST_SCHEDULED_EXERCISE_TYPE);
    }

    public boolean getShowExerciseReminders() {
        SharedPreferences apSettings = getApplicationPreferences();
        // The key comes from a string resource rather than a constant, and reminders count as off
        // when nothing is stored.
        String settingsKey = appContext.getString(R.string.settings_exercise_notifications_key);
        return apSettings.getBoolean(settingsKey, false);
    }

    public boolean hasExerciseReminderPreference() {
        SharedPreferences apSettings = getApplicationPreferences();
        String settingsKey = appContext.getString(R.string.settings_exercise_notifications_key);
        // Distinguishes a stored choice, whether true or false, from no choice at all, which
        // getShowExerciseReminders reports as false.
        return apSettings.contains(settingsKey);
    }

    public void setFirstScheduleStartTime(long unixTime) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putLong(KEY_FIRST_SCHEDULE_START_TIME, unixTime);
        // apply writes to disk in the background; a read right after it already sees the new value
        // from the in-memory preferences.
        editor.apply();
    }

    public void setLastExerciseDistance(float distance) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putFloat(KEY_LAST_SCHEDULE_EXERCISE_DISTANCE, distance);
        editor.apply();
    }

    public void setLastExerciseDuration(int duration) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putInt(KEY_LAST_SCHEDULE_EXERCISE_DURATION, duration);
        editor.apply();
    }

    public void setShowExerciseReminders(boolean show) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putBoolean(appContext.getString(R.string.settings_exercise_notifications_key), show);
        editor.apply();
    }
}
