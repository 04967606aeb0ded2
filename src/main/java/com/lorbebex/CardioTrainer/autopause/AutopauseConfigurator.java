/*
 * Keeps the autopause detector in line with the user's interval setting. The constructor registers
 * this object on the app preferences, and freeResources must be called to unregister it. Only
 * changes to the autopause interval key are acted on. Zero stops detection. Any other value starts
 * detection if it is idle and the workout is running, then updates the interval.
 */
package com.lorbebex.CardioTrainer.autopause;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.CardioTrainer.WorkoutManager;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

/**
 * Listens to the settings for autopause and configures the detector accordingly.
 */
public class AutopauseConfigurator implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * An interval of 0 seconds means autopause is turned off.
     */
    public static final int AUTOPAUSE_DISABLED = 0;
    protected CardioTrainerAutopauseDetector detector;
    private Context appContext;
    protected UserSettings userSettings;
    protected WorkoutManager workoutManager;

    AutopauseConfigurator(Context appContext, CardioTrainerAutopauseDetector detector, UserSettings userSettings,
                          WorkoutManager workoutManager) {
        this.appContext = appContext;
        this.detector = detector;
        this.userSettings = userSettings;
        this.workoutManager = workoutManager;

        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Leaves every field null, including the private appContext.
     */
    protected AutopauseConfigurator() {}

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to every other preference key are ignored.
        if (key.equals(appContext.getString(R.string.key_autopause_interval))) {
            notifyDetector(userSettings.getAutopauseIntervalInSeconds());
        }
    }

    protected void notifyDetector(int autopauseIntervalInSeconds) {
        if (autopauseIntervalInSeconds == AUTOPAUSE_DISABLED) {
            detector.stopDetection();
        } else {
            // For example, turning the interval from 0 to 30 during a running workout starts
            // detection. If the workout is not running, only the interval is updated.
            if (!detector.isDetecting() && workoutManager.getState() == WorkoutManager.State.RUNNING) {
                detector.startDetection();
            }
            detector.updateAutopauseInterval();
        }
    }

    public void freeResources() {
        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
    }
}
