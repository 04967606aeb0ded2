/*
 * Typed accessors over the app's SharedPreferences and, for the weight unit, over SettingsTable.
 * Most keys are string resources resolved through the stored context; stride length and map mode
 * use fixed string constants. Several numeric settings are stored as strings and parsed with
 * Integer.parseInt. A missing value there trips a debug assertion and then either throws
 * NumberFormatException or returns -1, depending on the sentinel. The boolean reader falls back to
 * its default when preferences are null, but the other readers and writers call straight through.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.shared.Setting;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.unitConversion.WeightUnitType;
import com.lorbebex.resources.R;

public class UserSettings {
    /**
     * A countdown of 0 seconds means auto-start is off; any other parsed value, negatives
     * included, counts as enabled.
     */
    private static final int AUTOSTART_DISABLED_COUNTDOWN_VALUE = 0;
    /**
     * Stride limits in meters, used by StrideLengthPicker as the picker bounds and default.
     */
    public static final float MAXIMUM_STRIDE_LENGTH_IN_METERS = 1.5f;
    public static final float MINIMUM_STRIDE_LENGTH_IN_METERS = 0.3f;
    public static final float DEFAULT_STRIDE_LENGTH_IN_METERS = 1.0f;

    public static final ExerciseType DEFAULT_EXERCISE_TYPE = ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE;

    /**
     * Literal keys rather than string resources; StrideLengthPicker uses KEY_STRIDE_LENGTH as its
     * preference key.
     */
    public static String KEY_STRIDE_LENGTH = "key_stride_length";
    public static String KEY_MAP_MODE = "key_map_mode";

    private Context appContext = null;

    public UserSettings(Context context) {
        appContext = context;
    }

    private boolean getBooleanPreference(String key, boolean defaultValue) {
        SharedPreferences prefs = getApplicationPreferences();
        // The only null guard in this class; the setter below calls edit() without one.
        if (prefs != null) {
            return prefs.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public static ExerciseType getExerciseType(Context context) {
        // Wraps the application context, so the new instance does not keep an activity.
        return new UserSettings(context.getApplicationContext()).getExerciseType();
    }

    public static ExerciseType getExerciseTypeFromPreference(SharedPreferences applicationPreferences, String key) {
        String exerciseTypeString = applicationPreferences.getString(key, null);
        // Only a missing key gives the default; any stored string goes to
        // getExerciseTypeFromString as it is.
        if (exerciseTypeString == null) {
            return DEFAULT_EXERCISE_TYPE;
        }
        return ExerciseTypeDatabase.getExerciseTypeFromString(exerciseTypeString);
    }

    private void setBooleanPreference(String key, boolean value) {
        SharedPreferences prefs = getApplicationPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and blocks the calling thread until the write completes.
        editor.commit();
    }

    protected SharedPreferences getApplicationPreferences() {
        return ApplicationPreferences.getApplicationPrefs(appContext);
    }

    // publics
    public int getAutopauseIntervalInSeconds() {
        SharedPreferences prefs = getApplicationPreferences();
        final String key = appContext.getString(R.string.key_autopause_interval);
        final String NO_VALUE = "NOT_FOUND";

        // A stored "30" gives 30. If the key is missing, the "NOT_FOUND" sentinel trips the
        // assertion and then parseInt throws NumberFormatException.
        String msg = prefs.getString(key, NO_VALUE);
        DebugUtils.assertTrue(!msg.equals(NO_VALUE));
        return Integer.parseInt(msg);
    }

    public int getAutostartCountdownInSeconds() {
        SharedPreferences prefs = getApplicationPreferences();
        final String key = appContext.getString(R.string.key_autostart_countdown);
        final String NO_VALUE = "NOT_FOUND";

        String msg = prefs.getString(key, NO_VALUE);
        DebugUtils.assertTrue(!msg.equals(NO_VALUE));
        return Integer.parseInt(msg);
    }

    public DistanceConversionUtils.UnitType getDisplayedDistanceUnit() {
        DistanceConversionUtils.UnitType unit = DistanceConversionUtils.UnitType.KILOMETER;
        if (isDisplayingImperialUnits()) {
            unit = DistanceConversionUtils.UnitType.MILE;
        }
        return unit;
    }

    public ExerciseType getExerciseType() {
        SharedPreferences appPreferences = getApplicationPreferences();
        return getExerciseTypeFromPreference(appPreferences, appContext.getString(R.string.key_exercise_type));
    }

    public boolean getMapMode() {
        return getBooleanPreference(KEY_MAP_MODE, false);
    }

    public int getMaximumGpsErrorRadius() {
        SharedPreferences prefs = getApplicationPreferences();
        String key = appContext.getString(R.string.key_gps_filter_level);
        final String NO_VALUE = "-1";
        // This sentinel "-1" does parse, so a missing key trips the assertion and then returns -1
        // instead of throwing.
        String radiusMsg = prefs.getString(key, NO_VALUE);
        int radius = Integer.parseInt(radiusMsg);
        DebugUtils.assertTrue(radius != -1);
        return radius;
    }

    public float getNotificationVolume() {
        SharedPreferences prefs = getApplicationPreferences();
        String key = VoiceOutputPreferenceFragment.KEY_NOTIFICATION_VOLUME;
        // The key is shared with VoiceOutputPreferenceFragment; the value is 75 when unset.
        return prefs.getFloat(key, 75f);
    }

    public float getStrideLength() {
        SharedPreferences prefs = getApplicationPreferences();
        String key = KEY_STRIDE_LENGTH;
        // Meters; 1.0 when nothing is stored.
        return prefs.getFloat(key, DEFAULT_STRIDE_LENGTH_IN_METERS);
    }

    public int getTimeBetweenLocationUpdatesInMilliSeconds() {
        SharedPreferences prefs = getApplicationPreferences();
        final String key = appContext.getString(R.string.key_time_between_location_updates_millisecs);
        final String NO_VALUE = "-1";
        String msg = prefs.getString(key, NO_VALUE);
        DebugUtils.assertTrue(!msg.equals(NO_VALUE));
        return Integer.parseInt(msg);
    }

    public boolean isAutoStartEnabled() {
        // Goes through getAutostartCountdownInSeconds, so the same missing-key behavior applies.
        return getAutostartCountdownInSeconds() != AUTOSTART_DISABLED_COUNTDOWN_VALUE;
    }

    public boolean isAutoUploadEnabled() {
        return getBooleanPreference(appContext.getString(R.string.key_auto_send_tracks), false);
    }

    public boolean isDisplayingDms() {
        return getBooleanPreference(appContext.getString(R.string.key_use_DMS), true);
    }

    public boolean isDisplayingImperialUnits() {
        // Defaults to true, so an unset preference means imperial. getDisplayedDistanceUnit, the
        // first-time weightUnit choice and StrideLengthPicker all follow it.
        return getBooleanPreference(appContext.getString(R.string.key_use_miles), true);
    }

    public boolean isDisplayingPace() {
        return getBooleanPreference(appContext.getString(R.string.key_display_pace), false);
    }

    public boolean isVoiceOutputEnabled() {
        return getBooleanPreference(appContext.getString(R.string.key_voice_output_enabled), false);
    }

    public void setAutoUploadEnabled(boolean value) {
        setBooleanPreference(appContext.getString(R.string.key_auto_send_tracks), value);
    }

    public void setExerciseType(ExerciseType exerciseType) {
        SharedPreferences preferences = getApplicationPreferences();
        SharedPreferences.Editor prefsEditor = preferences.edit();
        // Stores getStringRepresentation, the form that getExerciseTypeFromPreference reads back.
        prefsEditor.putString(appContext.getString(R.string.key_exercise_type), exerciseType.getStringRepresentation());
        prefsEditor.commit();
    }

    public void setIsDisplayingImperialUnits(boolean value) {
        setBooleanPreference(appContext.getString(R.string.key_use_miles), value);
    }

    public void setMapMode(boolean mapMode) {
        setBooleanPreference(KEY_MAP_MODE, mapMode);
    }

    /**
     * Stores the enum ordinal, so reordering WeightUnitType changes what stored
     * values mean.
     */
    public void setWeightUnit(WeightUnitType value) {
        SettingsTable table = SettingsTable.getInstance(appContext);
        table.storeSettingWithName(Setting.SettingName.WEIGHT_UNIT, value.ordinal());
    }

    public WeightUnitType weightUnit() {
        SettingsTable table = SettingsTable.getInstance(appContext);
        Setting setting = table.getByName(Setting.SettingName.WEIGHT_UNIT);

        WeightUnitType weightUnitType;
        if (setting != null) {
            // The stored value is an ordinal index into values(), so a stored "1" selects the
            // second constant; an index out of range throws ArrayIndexOutOfBoundsException.
            weightUnitType = WeightUnitType.values()[(Integer.valueOf(setting.value))];
        } else {
            // With no stored setting, the unit comes from the miles flag and is saved, so later
            // changes to that flag no longer change the weight unit.
            weightUnitType = (isDisplayingImperialUnits()
                    ? WeightUnitType.POUNDS
                    : WeightUnitType.KILOGRAMS);
            setWeightUnit(weightUnitType);
        }

        return weightUnitType;
    }

}
