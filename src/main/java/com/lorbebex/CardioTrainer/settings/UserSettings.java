/*
 * Reads and writes the user's app-wide settings (units, exercise type, GPS and autostart options,
 * stride length, map and upload flags) in the application SharedPreferences obtained from
 * ApplicationPreferences. Most getters look up a string key resource on each call and fall back to
 * a default when the key is missing. List-backed values are stored as strings and parsed to
 * numbers on read. The weight unit is also mirrored into SettingsTable when it is set, while
 * weight and notification volume are delegated to other components rather than stored here.
 */
package com.lorbebex.CardioTrainer.settings;

import com.lorbebex.common.unitConversion.WeightUnitType;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.solveren.android.exerciselogging.stats.PersistentSettings;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.solveren.android.datastore.utils.WeighInUtils;
import com.lorbebex.resources.R;

public class UserSettings implements PersistentSettings {
    /**
     * StrideLengthPicker assigns this same key to its preference, and getStrideLength reads it.
     */
    public static String KEY_STRIDE_LENGTH = "key_stride_length";
    /**
     * A countdown of zero is how autostart is switched off; see isAutoStartEnabled.
     */
    final private static int AUTOSTART_DISABLED_COUNTDOWN_VALUE = 0;
    /**
     * The stride range and default are in meters; the picker converts them for display.
     */
    public static final float DEFAULT_STRIDE_LENGTH_IN_METERS = 1.0f;
    public static final float MINIMUM_STRIDE_LENGTH_IN_METERS = 0.3f;
    public static final float MAXIMUM_STRIDE_LENGTH_IN_METERS = 1.5f;    
    public static final ExerciseType DEFAULT_EXERCISE_TYPE = ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE;
    final public static String WEIGHT_UNIT_SETTINGS_KEY = "WEIGHT_UNIT_SETTINGS_KEY";
    public static String KEY_MAP_MODE = "key_map_mode";

    private Context appContext = null;
    
    public UserSettings(Context appContext) {
        this.appContext = appContext;
    }
    
    /**
     * A missing key reads as -1 and triggers a one-time default: pounds if imperial display is on,
     * kilograms otherwise, written back so the choice sticks. Example: with no stored unit and the
     * imperial flag true, POUNDS.ordinal() is saved and returned, and switching distances to
     * metric later leaves the weight unit at pounds.
     */
    public WeightUnitType weightUnit() {
        int ordinalUnitType = getIntPreference(WEIGHT_UNIT_SETTINGS_KEY, -1);
        
        if (ordinalUnitType < 0) {
            ordinalUnitType = isDisplayingImperialUnits() ? WeightUnitType.POUNDS.ordinal() : WeightUnitType.KILOGRAMS.ordinal();
            setIntPreference(WEIGHT_UNIT_SETTINGS_KEY, ordinalUnitType);
        }
        
        // The unit is stored as an enum ordinal. Reordering WeightUnitType changes
        // what stored values mean, and an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        return WeightUnitType.values()[ordinalUnitType];
    }

    /**
     * Both stores hold the enum ordinal, so the SettingsTable copy carries the same ordering
     * constraint noted in weightUnit.
     */
    public void setWeightUnit(WeightUnitType weightUnit) {
        setIntPreference(WEIGHT_UNIT_SETTINGS_KEY, weightUnit.ordinal());
        
        // Also store the weight unit in the settings table.
        SettingsTable settingsTable = SettingsTable.getInstance(appContext);
        settingsTable.storeSettingWithName(Setting.SettingName.WEIGHT_UNIT, weightUnit.ordinal());
    }

    public boolean isDisplayingImperialUnits() {
        // An unset key reads as imperial (true).
        return getBooleanPreference(appContext.getString(R.string.key_use_miles), true);
    }
    
    public void setIsDisplayingImperialUnits(boolean displayImperialUnits) {
        setBooleanPreference(appContext.getString(R.string.key_use_miles), displayImperialUnits);
    }
    
    public boolean isDisplayingPace() {
        return getBooleanPreference(appContext.getString(R.string.key_display_pace), false);
    }
    
    public boolean isDisplayingDms() {
        return getBooleanPreference(appContext.getString(R.string.key_use_DMS), true);
    }
    
    @Override
    public ExerciseType getExerciseType() {
        SharedPreferences prefs = getApplicationPreferences();
        String exerciseTypeKey = appContext.getString(R.string.key_exercise_type);
        
        return getExerciseTypeFromPreference(prefs, exerciseTypeKey);
    }
    
    /**
     * Static so that callers holding their own SharedPreferences and key can use it. A missing
     * value yields DEFAULT_EXERCISE_TYPE; otherwise ExerciseTypeDatabase resolves the stored
     * string.
     */
    public static ExerciseType getExerciseTypeFromPreference(SharedPreferences prefs, String exerciseTypeKey) {
        String exerciseTypeString = prefs.getString(exerciseTypeKey, null);
        return exerciseTypeString == null ? DEFAULT_EXERCISE_TYPE : ExerciseTypeDatabase.getExerciseTypeFromString(exerciseTypeString);
    }
    
    public static ExerciseType getExerciseType(Context context) {
        // Wraps the application context, so the short-lived context passed in is not retained.
        return new UserSettings(context.getApplicationContext()).getExerciseType();
    }
    
    public void setExerciseType(ExerciseType exerciseType) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        
        String exerciseTypeKey = appContext.getString(R.string.key_exercise_type);
        // Stores the string representation, which getExerciseTypeFromPreference later turns back
        // into a type.
        String exerciseTypeValue = exerciseType.getStringRepresentation();
        editor.putString(exerciseTypeKey, exerciseTypeValue);
        // commit writes synchronously before returning, so a read straight afterwards sees the new
        // type.
        editor.commit();
    }
    
    @Override
    public double getWeight() {
        // No weight is stored in these preferences; the value is whatever WeighInUtils returns as
        // the latest logged weight or its default.
        double weightKg = WeighInUtils.getLatestUserWeightOrDefault(this.appContext);
        return weightKg;
    }
    
    public boolean isVoiceOutputEnabled() {
        return getBooleanPreference(appContext.getString(R.string.key_voice_output_enabled), false);
    }
    
    public float getNotificationVolume() {
        // The volume is on the 10–100 scale of the voice output settings screen, with a default
        // of 75; exercise logging's settings read the same preference.
        return new com.solveren.android.exerciselogging.settings.UserSettings(appContext).getNotificationVolume();
    }

    public enum TrackDisplayMode {DISPLAY_TRACK_ON_MAP, DISPLAY_TRACK_ON_GRID};
    
    public TrackDisplayMode getTrackDisplayMode() {
        SharedPreferences sharedPrefs = getApplicationPreferences();
        // A missing key counts as true, so the track is shown on the map unless the user turned
        // that off.
        return sharedPrefs.getBoolean(appContext.getString(R.string.key_show_map), true) ? TrackDisplayMode.DISPLAY_TRACK_ON_MAP : TrackDisplayMode.DISPLAY_TRACK_ON_GRID;
    }
    
    public boolean getMapMode() {
    	// true if satellite
    	return getBooleanPreference(KEY_MAP_MODE, false);
    }
    
    public void setMapMode(boolean satellite) {
     	setBooleanPreference(KEY_MAP_MODE, satellite);
    }
    
    /**
     * The filter level is stored as a numeric string. The "-1" fallback marks a missing key for
     * the debug assertion, and if execution continues, -1 is returned. A non-numeric stored string
     * makes Integer.parseInt throw NumberFormatException.
     */
    public int getMaximumGpsErrorRadius() {
        SharedPreferences prefs = getApplicationPreferences();
        int result = Integer.parseInt(prefs.getString(appContext.getString(R.string.key_gps_filter_level),
                                                      "-1"));
        DebugUtils.assertTrue(result != -1);
        return result;
    }
    
    public int getTimeBetweenLocationUpdatesInMilliSeconds() {
        SharedPreferences prefs = getApplicationPreferences();
        String timeKey = appContext.getString(R.string.key_time_between_location_updates_millisecs);
        String result = prefs.getString(timeKey, "-1");
        DebugUtils.assertTrue(!result.equals("-1"));
        return Integer.parseInt(result);
    }

    protected SharedPreferences getApplicationPreferences() {
        return ApplicationPreferences.getApplicationPrefs(appContext);
    }
    
    public int getAutopauseIntervalInSeconds() {
        SharedPreferences prefs = getApplicationPreferences();
        final String autopauseIntervalKey = appContext.getString(R.string.key_autopause_interval);
        // "NOT_FOUND" flags a missing key for the assertion. If execution continues, parseInt
        // throws NumberFormatException on that text, so this setting needs a stored value before
        // it is read; the countdown getter below behaves the same way.
        String autopauseIntervalInSecondsString = prefs.getString(autopauseIntervalKey, "NOT_FOUND");
        DebugUtils.assertTrue(!autopauseIntervalInSecondsString.equals("NOT_FOUND"));
        int autopauseIntervalInSeconds = Integer.parseInt(autopauseIntervalInSecondsString);

        return autopauseIntervalInSeconds;
    }

    public int getAutostartCountdownInSeconds() {
        SharedPreferences prefs = getApplicationPreferences();
        final String autostartCountdownKey = appContext.getString(R.string.key_autostart_countdown);
        String autostartCountdownInSecondsString = prefs.getString(autostartCountdownKey, "NOT_FOUND");
        DebugUtils.assertTrue(!autostartCountdownInSecondsString.equals("NOT_FOUND"));
        int autostartCountdownInSeconds = Integer.parseInt(autostartCountdownInSecondsString);

        return autostartCountdownInSeconds;
    }
    
    public boolean isAutoStartEnabled() {
        // Example: a stored countdown of "0" gives false, and "5" gives true.
        return getAutostartCountdownInSeconds() != AUTOSTART_DISABLED_COUNTDOWN_VALUE;
    }

    public DistanceConversionUtils.UnitType getDisplayedDistanceUnit() {
        // Only miles or kilometers are returned, chosen by the same flag as
        // isDisplayingImperialUnits.
        return isDisplayingImperialUnits() ? DistanceConversionUtils.UnitType.MILE : DistanceConversionUtils.UnitType.KILOMETER;
    }

    public float getStrideLength() {
        SharedPreferences prefs = getApplicationPreferences();
        // Stored as a float in meters, unlike the list-backed settings that are stored as strings;
        // it reads as 1.0 m when unset.
        return prefs.getFloat(KEY_STRIDE_LENGTH, DEFAULT_STRIDE_LENGTH_IN_METERS);
    }
    
    public boolean isAutoUploadEnabled() {
        return getBooleanPreference(appContext.getString(R.string.key_auto_send_tracks), false);
    }
    
    public void setAutoUploadEnabled(boolean isAutoUploadEnabled)
    {
    	setBooleanPreference(appContext.getString(R.string.key_auto_send_tracks), isAutoUploadEnabled);
    }

    private boolean getBooleanPreference(String keyName, boolean defaultValue) {
        SharedPreferences sharedPrefs = getApplicationPreferences();
        // A null preferences object yields the caller's default instead of failing.
        return (sharedPrefs !=  null) ? sharedPrefs.getBoolean(keyName, defaultValue) : defaultValue;
    }

    private void setBooleanPreference(String keyName, boolean value) {
        // commit is synchronous, so the value has been written when this returns.
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putBoolean(keyName, value);
        editor.commit();
    }
    
    private int getIntPreference(String keyName, int defaultValue) {
        SharedPreferences sharedPrefs = getApplicationPreferences();
        return (sharedPrefs !=  null) ? sharedPrefs.getInt(keyName, defaultValue) : defaultValue;
    }

    private void setIntPreference(String keyName, int value) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putInt(keyName, value);
        editor.commit();
    }
}
