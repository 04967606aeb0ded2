/*
 * Reads and writes the user's interval-training choices in shared preferences: whether interval
 * mode is on, its duration, difficulty, program type and a first-time pro-user flag. Instance
 * methods go through ApplicationPreferences.getApplicationPrefs, while the static first-time
 * methods open the preferences file by its name in private mode. Every writer commits
 * synchronously and ignores the returned success flag.
 */
package com.lorbebex.CardioTrainer.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramType;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.noom.NoomIntegrationUtils;

public class IntervalTrainingSettings {
    public static final int DEFAULT_TRAINING_DURATION_IN_MINUTES = 30;
    private static final int DEFAULT_TRAINING_DIFFICULTY = 0;

    /**
     * Stored under this exact string, which getIsFirstTimeProUserKey hands out; changing it would
     * leave values already saved under the old key unread.
     */
    private static final String KEY_IS_FIRST_TIME_PRO_USER = "key_is_frist_time_pro_user";

    public static final String KEY_INTERVAL_TRAINING_ACTIVE = "KEY_INTERVAL_TRAINING_ACTIVE";
    public static final String KEY_INTERVAL_TRAINING_DURATION_IN_MINUTES = "KEY_INTERVAL_TRAINING_DURATION_IN_MINUTES";

    private static final String KEY_INTERVAL_TRAINING_DIFFICULTY = "KEY_INTERVAL_TRAINING_DIFFICULTY";
    public static final String KEY_SELECTED_INTERVAL_PROGRAM_TYPE = "KEY_SELECTED_INTERVAL_PROGRAM_TYPE";
    private static final String DEFAULT_SELECTED_INTERVAL_PROGRAM_TYPE = IntervalProgramType.SLOW_AND_FAST.stringRepresentation;
    private Context appContext;

    public IntervalTrainingSettings(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Reports false for anyone who fails the pro-user check, whatever flag is stored; the stored
     * flag itself defaults to false.
     */
    public boolean isActive() {
        if (NoomIntegrationUtils.isNoomProUser(appContext)) {
            return ApplicationPreferences.getApplicationPrefs(appContext)
                        .getBoolean(KEY_INTERVAL_TRAINING_ACTIVE, false);
        }
        else {
            return false;
        }
    }

    public static boolean isEnabled(Context appContext) {
        IntervalTrainingSettings intervalTrainingSettings = new IntervalTrainingSettings(appContext);
        return intervalTrainingSettings.isActive();
    }

    /**
     * Writes only when the value differs from the stored one, and writes without any pro-user
     * check, so a flag set here may still read back as false from isActive.
     */
    public void setActive(boolean active) {

        SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(appContext);

        boolean isActive = prefs.getBoolean(KEY_INTERVAL_TRAINING_ACTIVE, false);

        if (isActive != active) {
            SharedPreferences.Editor edit = prefs.edit();

            edit.putBoolean(KEY_INTERVAL_TRAINING_ACTIVE, active);

            edit.commit();
        }
    }

    public int getDurationInMinutes() {
        return ApplicationPreferences.getApplicationPrefs(appContext)
                .getInt(KEY_INTERVAL_TRAINING_DURATION_IN_MINUTES, DEFAULT_TRAINING_DURATION_IN_MINUTES);
    }

    public void setDurationInMinutes(int durationInMinutes) {
        SharedPreferences applicationPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
        applicationPrefs
                .edit()
                .putInt(KEY_INTERVAL_TRAINING_DURATION_IN_MINUTES, durationInMinutes)
                .commit();
    }

    public void setDifficulty(int difficulty) {
        SharedPreferences applicationPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
        applicationPrefs
                .edit()
                .putInt(KEY_INTERVAL_TRAINING_DIFFICULTY, difficulty)
                .commit();
    }

    public int getDifficultyLevel() {
        return ApplicationPreferences.getApplicationPrefs(appContext)
                .getInt(KEY_INTERVAL_TRAINING_DIFFICULTY, DEFAULT_TRAINING_DIFFICULTY);
    }

    /**
     * Multiplies in int and widens only the result: the default of 30 minutes gives 1,800,000 ms,
     * and any value above 35,791 minutes exceeds the int range before widening.
     */
    public long getDurationInMillis() {
        return 1000 * 60 * getDurationInMinutes();
    }

    public IntervalProgramType getSelectedIntervalProgramType() {
        SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(appContext);
        // An absent key falls back to the slow-and-fast type's string before the lookup turns it
        // back into a type.
        String stringRepresentation = prefs.getString(KEY_SELECTED_INTERVAL_PROGRAM_TYPE, DEFAULT_SELECTED_INTERVAL_PROGRAM_TYPE);
        return IntervalProgramType.getFromStringRepresentation(stringRepresentation);
    }

    public static boolean isFirstTimeProUser(Context context) {
        // Defaults to true, so a user counts as first-time until setIsFirstTimeProUser stores
        // false.
        return getApplicationPreferences(context).getBoolean(KEY_IS_FIRST_TIME_PRO_USER, true);
    }

    /**
     * The second argument is stored as the first-time value itself; the program chooser passes
     * false when it opens.
     */
    public static void setIsFirstTimeProUser(Context context, boolean didOpen) {

        SharedPreferences.Editor editor = getApplicationPreferences(context).edit();
        editor.putBoolean(KEY_IS_FIRST_TIME_PRO_USER, didOpen);
        editor.commit();
    }

    protected static SharedPreferences getApplicationPreferences(Context context) {
        String prefsFileName = ApplicationPreferences.getApplicationPrefsName();
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    public static String getIsFirstTimeProUserKey() {
        return KEY_IS_FIRST_TIME_PRO_USER;
    }
}
