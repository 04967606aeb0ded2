package com.solveren.android.datastore.migration;

import android.content.Context;

import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import javax.annotation.Nonnull;

/**
 * Wrapper for setting file used for the migration.
 */
public class MigrationSettings {

    /**
     * Preference key for mark if weigh in data migration is done or not.
     */
    @Nonnull
    private final String WEIGH_IN_MIGRATION_DONE_KEY = "PREFERENCES_WEIGH_IN_MIGRATION_DONE";

    /**
     * Preference key for mark if blood glucose data migration is done or not.
     */
    @Nonnull
    private final String BLOOD_GLUCOSE_MIGRATION_DONE_KEY = "PREFERENCES_BLOOD_GLUCOSE_MIGRATION_DONE";

    /**
     * Preference key for mark if blood pressure data migration is done or not.
     */
    @Nonnull
    private final String BLOOD_PRESSURE_MIGRATION_DONE_KEY = "PREFERENCES_BLOOD_PRESSURE_MIGRATION_DONE";

    /**
     * Preference key for mark if daily steps data migration is done or not.
     */
    @Nonnull
    private final String DAILY_STEPS_MIGRATION_DONE_KEY = "PREFERENCES_DAILY_STEPS_MIGRATION_DONE";


    /**
     * Helper based on {@link android.content.SharedPreferences}
     */
    @Nonnull
    private final PreferenceFileHelper helper;

    /**
     * Flags are kept in the application preference file. Renaming a key string leaves the stored
     * flag unreachable, so its getter reports false again.
     */
    public MigrationSettings(@Nonnull Context context) {
        helper = new PreferenceFileHelper(context, ApplicationPreferences.getApplicationPrefsName());
    }

    /**
     * @return true if legacy 'Weigh in' data migrations was already executed.
     */
    public boolean isWeighInMigrationDone() {
        // The default of false means a missing key reads as not done. A fresh install, or cleared
        // preferences, reports every migration as pending.
        return helper.getBoolean(WEIGH_IN_MIGRATION_DONE_KEY, false);
    }

    public boolean isBloodGlucoseMigrationDone() {
        return helper.getBoolean(BLOOD_GLUCOSE_MIGRATION_DONE_KEY, false);
    }

    public boolean isBloodPressureMigrationDone() {
        return helper.getBoolean(BLOOD_PRESSURE_MIGRATION_DONE_KEY, false);
    }

    public boolean isDailyStepsMigrationDone() {
        return helper.getBoolean(DAILY_STEPS_MIGRATION_DONE_KEY, false);
    }

    /**
     * Sets if the weigh in migration is complete.
     * @param isDone true if the migration was complete.
     */
    public void setWeighInMigrationDone(boolean isDone) {
        // Writing false resets the flag, so the matching getter reports the migration as pending
        // again.
        helper.setBoolean(WEIGH_IN_MIGRATION_DONE_KEY, isDone);
    }

    public void setBloodGlucoseMigrationDone(boolean isDone) {
        helper.setBoolean(BLOOD_GLUCOSE_MIGRATION_DONE_KEY, isDone);
    }

    public void setBloodPressureMigrationDone(boolean isDone) {
        helper.setBoolean(BLOOD_PRESSURE_MIGRATION_DONE_KEY, isDone);
    }

    public void setDailyStepsMigrationDone(boolean isDone) {
        helper.setBoolean(DAILY_STEPS_MIGRATION_DONE_KEY, isDone);
    }
}
