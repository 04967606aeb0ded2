/*
 * Stores which step source device is selected and when the user last switched devices, in a
 * preference file of its own that PreferenceFileHelper manages. The device is saved and read back
 * as JSON. The switch date is saved as a Calendar. If no switch date has been saved, the getter
 * falls back to a date a fixed number of days before now.
 */
package com.lorbebex.noom.google.fit;

import android.content.Context;

import com.solveren.android.stepsource.StepSourceDevice;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.Calendar;

public class StepSourceSettings {
    /**
     * Number of days back the fallback switch date lies, counted from the moment of each read.
     */
    public static final int DEFAULT_DAYS_TO_SYNC_FOR_STEP_SYNC = 7;

    /**
     * Name of the preference file that the helper opens for this class.
     */
    private static final String SETTINGS_FILE_NAME = "StepSourceSettings";

    private static final String KEY_CURRENTLY_SELECTED_STEP_SOURCE_DEVICE = "KEY_CURRENTLY_SELECTED_STEP_SOURCE_DEVICE";
    private static final String KEY_LAST_STEP_SOURCE_DEVICE_SWITCH_DATE = "KEY_LAST_STEP_SOURCE_DEVICE_SWITCH_DATE";

    private final PreferenceFileHelper preferences;

    public StepSourceSettings(Context appContext) {
        this.preferences = new PreferenceFileHelper(appContext, SETTINGS_FILE_NAME);
    }

    public void setCurrentlySelectedStepSourceDevice(StepSourceDevice newStepSourceDevice) {
        // The device is serialized as JSON under a single key, so each call replaces the previous
        // selection.
        preferences.setJson(KEY_CURRENTLY_SELECTED_STEP_SOURCE_DEVICE, newStepSourceDevice);
    }

    public StepSourceDevice getCurrentlySelectedStepSourceDevice() {
        // Read back as JSON and rebuilt into a StepSourceDevice of the given class.
        return preferences.getJson(KEY_CURRENTLY_SELECTED_STEP_SOURCE_DEVICE, StepSourceDevice.class);
    }

    public void setLastStepSourceDeviceSwitchDate(Calendar lastStepSourceDeviceSwitchDate) {
        preferences.setCalendar(KEY_LAST_STEP_SOURCE_DEVICE_SWITCH_DATE, lastStepSourceDeviceSwitchDate);
    }

    public Calendar getLastStepSourceDeviceSwitchDate() {
        // The fallback Calendar is built on every call, even when a stored date exists. With
        // nothing stored, a call made now yields the current time shifted by -7 days, so the date
        // moves forward as time passes.
        return preferences.getCalendar(KEY_LAST_STEP_SOURCE_DEVICE_SWITCH_DATE,
                DateUtils.getShiftedByDays(Calendar.getInstance(), -DEFAULT_DAYS_TO_SYNC_FOR_STEP_SYNC));
    }
}
