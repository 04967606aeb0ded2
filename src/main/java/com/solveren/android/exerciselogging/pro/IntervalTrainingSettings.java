/*
 * Reads and writes interval training options in the app's shared preferences: an active flag,
 * duration in minutes, a zero-based difficulty, the selected program type, and a first-time pro
 * user flag. Getters fall back to defaults when a key is absent (30 minutes, difficulty 0,
 * SLOW_AND_FAST). Nothing is cached, so every call reads the stored value and new instances see
 * the latest writes. Setters write with commit, which stores the value before returning.
 */
package com.solveren.android.exerciselogging.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramType;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.noom.NoomIntegrationUtils;

public class IntervalTrainingSettings {

    /**
     * Values already saved are stored under this exact string, so changing it would lose them.
     */
    private static final String KEY_IS_FIRST_TIME_PRO_USER ="key_is_frist_time_pro_user";

    public static final String KEY_INTERVAL_TRAINING_ACTIVE = "KEY_INTERVAL_TRAINING_ACTIVE";
    private static final String KEY_INTERVAL_TRAINING_DIFFICULTY = "KEY_INTERVAL_TRAINING_DIFFICULTY";
    public static final String KEY_INTERVAL_TRAINING_DURATION_IN_MINUTES = "KEY_INTERVAL_TRAINING_DURATION_IN_MINUTES";
    public static final String KEY_SELECTED_INTERVAL_PROGRAM_TYPE = "KEY_SELECTED_INTERVAL_PROGRAM_TYPE";

    public static final int DEFAULT_TRAINING_DURATION_IN_MINUTES = 30;
    private static final int DEFAULT_TRAINING_DIFFICULTY = 0;
    /**
     * The program type is persisted as its string representation and parsed back in
     * getSelectedIntervalProgramType.
     */
    private static final String DEFAULT_SELECTED_INTERVAL_PROGRAM_TYPE = IntervalProgramType.SLOW_AND_FAST.stringRepresentation;

    private Context appContext;

    public IntervalTrainingSettings(Context appContext) {
        this.appContext = appContext;
    }

    public boolean isActive() {
        // The stored flag counts only for pro users; for anyone else this returns false even if
        // true was saved.
        if(NoomIntegrationUtils.isNoomProUser(appContext)) {
            return ApplicationPreferences.getApplicationPrefs(appContext).getBoolean(KEY_INTERVAL_TRAINING_ACTIVE, false);
        } else {
            return false;
        }
    }

    public static boolean isEnabled(Context appContext) {
        IntervalTrainingSettings settings = new IntervalTrainingSettings(appContext);
        return settings.isActive();
    }

    /**
     * Writes only when the value differs, and compares against the raw stored flag rather than
     * isActive, so the pro-user check does not apply here.
     */
    public void setActive(boolean active) {

        SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(appContext);
        boolean currentSetting = prefs.getBoolean(KEY_INTERVAL_TRAINING_ACTIVE, false);
        if (currentSetting != active) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(KEY_INTERVAL_TRAINING_ACTIVE, active);
            editor.commit();
        }
    }

    public int getDurationInMinutes() {
        return ApplicationPreferences.getApplicationPrefs(appContext).getInt(KEY_INTERVAL_TRAINING_DURATION_IN_MINUTES, DEFAULT_TRAINING_DURATION_IN_MINUTES);
    }

    public void setDurationInMinutes(int durationInMinutes) {
        SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(appContext);
        prefs.edit().putInt(KEY_INTERVAL_TRAINING_DURATION_IN_MINUTES, durationInMinutes).commit();
    }

    public void setDifficulty(int difficulty) {
        SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(appContext);
        prefs.edit().putInt(KEY_INTERVAL_TRAINING_DIFFICULTY, difficulty).commit();
    }

    public int getDifficultyLevel() {
        return ApplicationPreferences.getApplicationPrefs(appContext).getInt(KEY_INTERVAL_TRAINING_DIFFICULTY, DEFAULT_TRAINING_DIFFICULTY);
    }

    public long getDurationInMillis() {
        // Multiplies minutes by 60000 in int before widening to long, so the default 30 gives
        // 1,800,000.
        return getDurationInMinutes() * 60000;
    }

    public IntervalProgramType getSelectedIntervalProgramType() {
        SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(appContext);
        String stringRepresentation = prefs.getString(KEY_SELECTED_INTERVAL_PROGRAM_TYPE, DEFAULT_SELECTED_INTERVAL_PROGRAM_TYPE);
        return IntervalProgramType.getFromStringRepresentation(stringRepresentation);
    }

    public static boolean isFirstTimeProUser(Context ctx) {
        SharedPreferences preferences = getApplicationPreferences(ctx);
        // Defaults to true when the flag has never been written.
        return preferences.getBoolean(KEY_IS_FIRST_TIME_PRO_USER, true);
    }

    /**
     * The didOpen argument is stored directly as the flag's value.
     */
    public static void setIsFirstTimeProUser(Context ctx, boolean didOpen) {
        SharedPreferences preferences = IntervalTrainingSettings.getApplicationPreferences(ctx);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_IS_FIRST_TIME_PRO_USER, didOpen);
        editor.commit();
    }

    /**
     * Opens the preferences file named by ApplicationPreferences in private mode; the static
     * first-time methods read through this rather than through getApplicationPrefs.
     */
    protected static SharedPreferences getApplicationPreferences(Context ctx) {
        return ctx.getSharedPreferences(ApplicationPreferences.getApplicationPrefsName(),
                Context.MODE_PRIVATE);
    }

    public static String getIsFirstTimeProUserKey() {
        return KEY_IS_FIRST_TIME_PRO_USER;
    }
}
