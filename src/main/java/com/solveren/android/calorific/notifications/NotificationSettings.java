/*
 * Reads and writes notification settings through a SettingsTable: enabled flags for meal, task,
 * new-content and coin-reminder notifications, plus the task notification time and the next meal
 * reminder prompt time. The boolean getters fall back to class constants when the table has no
 * value, and the time getters return null instead. initializeFromLocalSettings copies values from
 * preference files into the table, but only for settings the table lacks. It reuses the public
 * setters to do so. A value found only in a preference file is seen by the getters only after that
 * method has run.
 */
package com.solveren.android.calorific.notifications;

import android.content.Context;

import arrow.core.Option;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.datasync.model.setting.Setting.SettingName;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.datasync.settings.SettingsTableKt;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import io.reactivex.Observable;

import java.util.Calendar;

public class NotificationSettings {
    /**
     * Name of the preference file that getPreferenceFileHelper opens; initializeFromLocalSettings
     * reads the task, new-content and coin-reminder flags and the task time from it.
     */
    public static final String NOOM_TRAINER_SETTINGS_FILE_NAME = "NoomTrainerSettings";

    /**
     * Fallbacks the boolean getters return when the table has no row. They are also passed as
     * getBoolean defaults during import, where hasKey has already confirmed the key exists.
     */
    private final static boolean MEAL_NOTIFICATION_ENABLED_DEFAULT = false;
    private static final boolean TASK_NOTIFICATION_ENABLED_DEFAULT = false;
    private final static boolean MEDICATION_NOTIFICATION_ENABLED_DEFAULT = true;
    private final static boolean NEW_CONTENT_NOTIFICATION_ENABLED_DEFAULT = true;
    private final static boolean NOOMCOIN_REMINDER_NOTIFICATION_ENABLED_DEFAULT = true;
    private static final int MEDICATION_NOTIFICATION_TIME_HOURS_DEFAULT = 8;
    private static final int MEDICATION_NOTIFICATION_TIME_MINUTES_DEFAULT = 0;

    private final Context context;
    /**
     * Every getter and setter goes through this table, so it is the single store for these
     * settings.
     */
    private SettingsTable settingsTable;

    public NotificationSettings(Context context, SettingsTable settingsTable) {
        this.context = context;
        this.settingsTable = settingsTable;
    }

    /**
     * Static so callers without an instance can open the same file; each call builds a new helper.
     */
    public static PreferenceFileHelper getPreferenceFileHelper(Context context) {
        return new PreferenceFileHelper(context, NOOM_TRAINER_SETTINGS_FILE_NAME);
    }

    /**
     * Returns null when the setting is absent, because null is passed as the default.
     */
    public Calendar getNextMealReminderPromptTime() {
        return settingsTable.getCalendarSetting(SettingName.NEXT_MEAL_REMINDER_PROMPT_TIME, null);
    }

    public Calendar getTaskNotificationTime() {
        return settingsTable.getCalendarSetting(SettingName.TASK_NOTIFICATION_TIME, null);
    }

    /**
     * Each setting is imported only when getByName finds no row, so a value already in the table
     * is never overwritten. Example: if TASK_NOTIFICATION_ENABLED is absent and the file holds
     * TASK_NOTIFICATION_KEY=true, true is stored. If the key is also missing, nothing is stored
     * and isTaskNotificationEnabled keeps returning false.
     */
    public void initializeFromLocalSettings() {
        if (settingsTable.getByName(SettingName.MEAL_NOTIFICATION_ENABLED) == null) {
            // The meal flag is read from a different preference file than the other settings,
            // using its own key.
            PreferenceFileHelper prefs = new PreferenceFileHelper(context, "CalorificSettings");
            // The hasKey guard leaves the setting absent when the key is missing, instead of
            // writing a default into the table.
            if (prefs.hasKey("key_calorific_enable_reminders")) {
                setMealNotificationEnabled(prefs.getBoolean("key_calorific_enable_reminders", false));
            }
        }
        if (settingsTable.getByName(SettingName.TASK_NOTIFICATION_ENABLED) == null) {
            PreferenceFileHelper preferenceFileHelper = getPreferenceFileHelper(context);

            if (preferenceFileHelper.hasKey("TASK_NOTIFICATION_KEY")) {
                setTaskNotificationEnabled(
                        preferenceFileHelper.getBoolean("TASK_NOTIFICATION_KEY", TASK_NOTIFICATION_ENABLED_DEFAULT));
            }
        }
        if (settingsTable.getByName(SettingName.TASK_NOTIFICATION_TIME) == null) {
            PreferenceFileHelper preferenceFileHelper = getPreferenceFileHelper(context);

            // The task time is kept in the file as a local date-time string. A null result means
            // no key, and then nothing is written.
            String localDateTimeString = preferenceFileHelper.getString("KEY_TASK_NOTIFICATION_TIME", null);
            if (localDateTimeString != null) {
                setTaskNotificationTime(SqlDateUtils.getCalendarFromLocalDateTimeString(localDateTimeString));
            }
        }
        if (settingsTable.getByName(SettingName.NEW_CONTENT_NOTIFICATION_ENABLED) == null) {
            PreferenceFileHelper preferenceFileHelper = getPreferenceFileHelper(context);

            if (preferenceFileHelper.hasKey("NEW_CONTENT_NOTIFICATION_KEY")) {
                setNewContentNotificationEnabled(
                        preferenceFileHelper.getBoolean("NEW_CONTENT_NOTIFICATION_KEY", NEW_CONTENT_NOTIFICATION_ENABLED_DEFAULT));
            }
        }
        if (settingsTable.getByName(SettingName.NOOMCOIN_REMINDER_ENABLED) == null) {
            PreferenceFileHelper preferenceFileHelper = getPreferenceFileHelper(context);

            if (preferenceFileHelper.hasKey("NOOMCOIN_REMINDER_NOTIFICATION_KEY")) {
                setNoomcoinReminderNotificationEnabled(
                        preferenceFileHelper.getBoolean("NOOMCOIN_REMINDER_NOTIFICATION_KEY", NOOMCOIN_REMINDER_NOTIFICATION_ENABLED_DEFAULT));
            }
        }
    }

    public boolean isMealNotificationEnabled() {
        return isMealNotificationEnabledWithDefaultValue(MEAL_NOTIFICATION_ENABLED_DEFAULT);
    }

    /**
     * Lets callers choose the fallback used when the table has no meal setting;
     * isMealNotificationEnabled passes false.
     */
    public boolean isMealNotificationEnabledWithDefaultValue(boolean defaultValue) {
        return settingsTable.getBooleanSetting(SettingName.MEAL_NOTIFICATION_ENABLED, defaultValue);
    }

    public boolean isNewContentNotificationEnabled() {
        return settingsTable.getBooleanSetting(SettingName.NEW_CONTENT_NOTIFICATION_ENABLED, NEW_CONTENT_NOTIFICATION_ENABLED_DEFAULT);
    }

    public boolean isNoomcoinReminderNotificationEnabled() {
        return settingsTable.getBooleanSetting(SettingName.NOOMCOIN_REMINDER_ENABLED, NOOMCOIN_REMINDER_NOTIFICATION_ENABLED_DEFAULT);
    }

    /**
     * Emits the raw stored string as an Option and passes no default. Turning it into a boolean,
     * and any fallback, is left to subscribers.
     */
    public Observable<Option<String>> isNoomcoinReminderNotificationEnabledObservable() {
        return SettingsTableKt.observe(settingsTable, SettingName.NOOMCOIN_REMINDER_ENABLED);
    }

    public boolean isTaskNotificationEnabled() {
        return settingsTable.getBooleanSetting(SettingName.TASK_NOTIFICATION_ENABLED, TASK_NOTIFICATION_ENABLED_DEFAULT);
    }

    /**
     * The setters write straight to the table. initializeFromLocalSettings also calls them, so
     * changing how they store values changes the import as well.
     */
    public void setMealNotificationEnabled(boolean isEnabled) {
        settingsTable.storeSettingWithName(SettingName.MEAL_NOTIFICATION_ENABLED, isEnabled);
    }

    public void setNewContentNotificationEnabled(boolean isEnabled) {
        settingsTable.storeSettingWithName(SettingName.NEW_CONTENT_NOTIFICATION_ENABLED, isEnabled);
    }

    public void setNextMealReminderPromptTime(Calendar calendar) {
        settingsTable.storeSettingWithName(SettingName.NEXT_MEAL_REMINDER_PROMPT_TIME, calendar);
    }

    public void setNoomcoinReminderNotificationEnabled(boolean isEnabled) {
        settingsTable.storeSettingWithName(SettingName.NOOMCOIN_REMINDER_ENABLED, isEnabled);
    }

    public void setTaskNotificationEnabled(boolean isEnabled) {
        settingsTable.storeSettingWithName(SettingName.TASK_NOTIFICATION_ENABLED, isEnabled);
    }

    /**
     * The task time is stored as a Calendar setting and read back by getTaskNotificationTime with
     * a null fallback.
     */
    public void setTaskNotificationTime(Calendar taskNotificationTime) {
        settingsTable.storeSettingWithName(SettingName.TASK_NOTIFICATION_TIME, taskNotificationTime);
    }
}
