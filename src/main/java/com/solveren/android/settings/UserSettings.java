/*
 * Reads and writes user display settings in two stores: the app's SharedPreferences hold the
 * exercise type as a string and the imperial-units flag, and a SettingsTable holds the weight unit
 * as an enum ordinal. Preference keys are resolved from string resources through the app Context.
 * The weight unit depends on the imperial flag only while the table has no entry; the first
 * weightUnit call then writes the derived unit, so later calls read it back from the table.
 */
package com.solveren.android.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.unitConversion.WeightUnitType;

import javax.inject.Inject;

public class UserSettings {

    public static final ExerciseType DEFAULT_EXERCISE_TYPE = ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE;

    private Context appContext;
    private SettingsTable settingsTable;

    @Inject
    public UserSettings(Context appContext, SettingsTable settingsTable) {
        this.appContext = appContext;
        this.settingsTable = settingsTable;
    }

    /**
     * Static so any caller holding SharedPreferences can decode the stored string. A missing key
     * reads as null and yields DEFAULT_EXERCISE_TYPE; otherwise the string is mapped back through
     * ExerciseTypeDatabase, the reverse of what setExerciseType writes.
     */
    public static ExerciseType getExerciseTypeFromPreference(SharedPreferences prefs, String keyExerciseType) {
        String type = prefs.getString(keyExerciseType, null);
        if (type == null) {
            return DEFAULT_EXERCISE_TYPE;
        } else {
            return ExerciseTypeDatabase.getExerciseTypeFromString(type);
        }
    }

    protected SharedPreferences getApplicationPreferences() {
        return ApplicationPreferences.getApplicationPrefs(appContext);
    }

    public DistanceConversionUtils.UnitType getDisplayedDistanceUnit() {
        if (isDisplayingImperialUnits()) {
            return DistanceConversionUtils.UnitType.MILE;
        } else {
            return DistanceConversionUtils.UnitType.KILOMETER;
        }
    }

    public ExerciseType getExerciseType() {
        return getExerciseTypeFromPreference(getApplicationPreferences(), appContext.getString(R.string.key_exercise_type));
    }

    /**
     * Defaults to true, so a user who never set the flag sees miles and, through weightUnit,
     * pounds.
     */
    public boolean isDisplayingImperialUnits() {
        return getBooleanPreference(appContext.getString(R.string.key_use_miles), true);
    }

    public void setExerciseType(ExerciseType exerciseType) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        // apply() writes to disk in the background, but later reads through the same preferences
        // see the new value at once.
        editor.putString(appContext.getString(R.string.key_exercise_type), exerciseType.getStringRepresentation());
        editor.apply();
    }

    public void setIsDisplayingImperialUnits(boolean value) {
        setBooleanPreference(appContext.getString(R.string.key_use_miles), value);
    }

    public void setWeightUnit(WeightUnitType weightUnitType) {
        // Stores the ordinal, so the stored number depends on the order of WeightUnitType's
        // constants; weightUnit uses it as an index into values().
        settingsTable.storeSettingWithName(Setting.SettingName.WEIGHT_UNIT, weightUnitType.ordinal());
    }
    public WeightUnitType weightUnit() {
        Setting weightUnitSetting = settingsTable.getByName(Setting.SettingName.WEIGHT_UNIT);
        if (weightUnitSetting != null) {
            // The setting value is text, so "1" parses to 1 and selects values()[1].
            return WeightUnitType.values()[Integer.valueOf(weightUnitSetting.value)];
        }

        WeightUnitType unitType;
        if (isDisplayingImperialUnits()) {
            unitType = WeightUnitType.POUNDS;
        } else {
            unitType = WeightUnitType.KILOGRAMS;
        }
        // Persisting the derived unit fixes it in the table, so a later change of the imperial
        // flag no longer changes the weight unit.
        setWeightUnit(unitType);
        return unitType;
    }

    private boolean getBooleanPreference(String key, boolean defaultValue) {
        SharedPreferences applicationPreferences = getApplicationPreferences();
        // Falls back to the caller's default when no preferences object is returned.
        if (applicationPreferences != null) {
            return applicationPreferences.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    private void setBooleanPreference(String key, boolean value) {
        SharedPreferences.Editor preferences = getApplicationPreferences().edit();
        preferences.putBoolean(key, value);
        preferences.apply();
    }

}
