/*
 * Keeps the app's notification preferences in a SettingsTable fetched from the context once, at
 * construction. These are the on/off flags for meal, task, medication and new-content reminders,
 * the task and medication reminder times, and the next meal-reminder prompt time. Every getter
 * hands the table a fallback, so a setting with no row reads as the class default or as null.
 * Every setter writes its value under one setting name. initializeFromLocalSettings copies meal,
 * task and new-content values out of older preference files into the table; until it runs, values
 * held only in those files are invisible to the getters.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.Context;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

import org.threeten.bp.LocalTime;

public class NotificationSettings {
    
    /**
     * Fallbacks returned when the table holds no row for a flag: task and meal reminders read as
     * off, medication and new-content reminders read as on.
     */
    private static final boolean TASK_NOTIFICATION_ENABLED_DEFAULT = false;
    private static final boolean MEAL_NOTIFICATION_ENABLED_DEFAULT = false;
    private static final boolean MEDICATION_NOTIFICATION_ENABLED_DEFAULT = true;
    private static final boolean NEW_CONTENT_NOTIFICATION_ENABLED_DEFAULT = true;
    
    /**
     * getMedicationNotificationTime combines these into a default time of 08:00.
     */
    private static final int MEDICATION_NOTIFICATION_TIME_HOURS_DEFAULT = 8;
    private static final int MEDICATION_NOTIFICATION_TIME_MINUTES_DEFAULT = 0;
    
    private final Context context;
    private SettingsTable settingsTable;
    
    public NotificationSettings(Context context) {
        this.context = context;
        this.settingsTable = SettingsTable.getInstance(context);
    }
    
    /**
     * Each block runs only when getByName finds no row for that setting, so a value already in the
     * table, even false, is never replaced by the older preference. A block writes nothing when
     * the old key is absent, which leaves the matching getter on its default. Medication settings
     * and the next meal-reminder prompt time are not copied here.
     */
    public void initializeFromLocalSettings() {
        if (settingsTable.getByName(Setting.SettingName.MEAL_NOTIFICATION_ENABLED) == null) {
            // The meal flag comes from the separate "CalorificSettings" file, while the other
            // three settings are read through NoomTrainerSettings' helper.
            PreferenceFileHelper fileHelper = new PreferenceFileHelper(context, "CalorificSettings");
            if (fileHelper.hasKey("key_calorific_enable_reminders")) {
                setMealNotificationEnabled(fileHelper.getBoolean("key_calorific_enable_reminders", 
                        MEAL_NOTIFICATION_ENABLED_DEFAULT));
            }
        }
        if (settingsTable.getByName(Setting.SettingName.TASK_NOTIFICATION_ENABLED) == null) {
            PreferenceFileHelper preferenceFileHelper = NoomTrainerSettings.getPreferenceFileHelper(context);
            if (preferenceFileHelper.hasKey("TASK_NOTIFICATION_KEY")) {
                setTaskNotificationEnabled(preferenceFileHelper.getBoolean(
                        "TASK_NOTIFICATION_KEY", TASK_NOTIFICATION_ENABLED_DEFAULT));
            }
        }
        if (settingsTable.getByName(Setting.SettingName.TASK_NOTIFICATION_TIME) == null) {
            PreferenceFileHelper preferenceFileHelper = NoomTrainerSettings.getPreferenceFileHelper(context);
            // This block tests for a null string rather than calling hasKey, then parses the
            // string with SqlDateUtils into a Calendar and stores that Calendar.
            String taskNotificationTimeString = 
                    preferenceFileHelper.getString("KEY_TASK_NOTIFICATION_TIME", null);
            if (taskNotificationTimeString != null) {
                Calendar notificationTime = 
                        SqlDateUtils.getCalendarFromLocalDateTimeString(taskNotificationTimeString);
                setTaskNotificationTime(notificationTime);
            }
        }
        if (settingsTable.getByName(Setting.SettingName.NEW_CONTENT_NOTIFICATION_ENABLED) == null) {
            PreferenceFileHelper preferenceFileHelper = NoomTrainerSettings.getPreferenceFileHelper(context);
            if (preferenceFileHelper.hasKey("NEW_CONTENT_NOTIFICATION_KEY")) {
                setNewContentNotificationEnabled(preferenceFileHelper.getBoolean(
                        "NEW_CONTENT_NOTIFICATION_KEY", 
                        NEW_CONTENT_NOTIFICATION_ENABLED_DEFAULT));
            }
        }
    }
    
    /**
     * Returns null when no prompt time has been stored; this setting has no default.
     */
    public Calendar getNextMealReminderPromptTime() {
        return settingsTable.getCalendarSetting(
                Setting.SettingName.NEXT_MEAL_REMINDER_PROMPT_TIME, null);
    }
    
    public boolean isMealNotificationEnabled() {
        return isMealNotificationEnabledWithDefaultValue(MEAL_NOTIFICATION_ENABLED_DEFAULT);
    }
    
    /**
     * Lets the caller pick the fallback: with no stored row, passing true returns true, while
     * isMealNotificationEnabled returns false.
     */
    public boolean isMealNotificationEnabledWithDefaultValue(boolean defaultValue) {
        return settingsTable.getBooleanSetting(
                Setting.SettingName.MEAL_NOTIFICATION_ENABLED, defaultValue);
    }
    
    public boolean isTaskNotificationEnabled(){
        return settingsTable.getBooleanSetting(
                Setting.SettingName.TASK_NOTIFICATION_ENABLED, TASK_NOTIFICATION_ENABLED_DEFAULT);
    }
    
    public boolean isMedicationNotificationEnabled() {
        return settingsTable.getBooleanSetting(
                Setting.SettingName.MEDICATION_NOTIFICATION_ENABLED, MEDICATION_NOTIFICATION_ENABLED_DEFAULT);
    }
    
    public boolean isNewContentNotificationEnabled() {
        return settingsTable.getBooleanSetting(
                Setting.SettingName.NEW_CONTENT_NOTIFICATION_ENABLED, NEW_CONTENT_NOTIFICATION_ENABLED_DEFAULT);
    }
    
    /**
     * Null when there is neither a stored value nor a copied one, unlike the medication time,
     * which has a default.
     */
    public Calendar getTaskNotificationTime() {
        return settingsTable.getCalendarSetting(
                Setting.SettingName.TASK_NOTIFICATION_TIME, null);
    }
    
    /**
     * With no stored value this returns LocalTime.of(8, 0).
     */
    public LocalTime getMedicationNotificationTime() {
        LocalTime defaultValue = 
                LocalTime.of(MEDICATION_NOTIFICATION_TIME_HOURS_DEFAULT, 
                        MEDICATION_NOTIFICATION_TIME_MINUTES_DEFAULT);
        return settingsTable.getLocalTimeSetting(
                Setting.SettingName.MEDICATION_NOTIFICATION_TIME, defaultValue);
    }
    
    /**
     * Each setter passes its value straight to storeSettingWithName. Because
     * initializeFromLocalSettings copies values through these setters, a copied value lands in the
     * table, and a later getByName check then skips that block.
     */
    public void setNextMealReminderPromptTime(Calendar calendar) {
        settingsTable.storeSettingWithName(
                Setting.SettingName.NEXT_MEAL_REMINDER_PROMPT_TIME, calendar);
    }
    
    public void setMealNotificationEnabled(boolean mealNotificationEnabled) {
        settingsTable.storeSettingWithName(
                Setting.SettingName.MEAL_NOTIFICATION_ENABLED, mealNotificationEnabled);
    }
    
    public void setTaskNotificationEnabled(boolean taskNotificationEnabled) {
        settingsTable.storeSettingWithName(
                Setting.SettingName.TASK_NOTIFICATION_ENABLED, taskNotificationEnabled);
    }
    
    public void setMedicationNotificationEnabled(boolean medicationNotificationEnabled) {
        settingsTable.storeSettingWithName(
                Setting.SettingName.MEDICATION_NOTIFICATION_ENABLED, medicationNotificationEnabled);
    }
    
    public void setNewContentNotificationEnabled(boolean newContentNotificationEnabled) {
        settingsTable.storeSettingWithName(
                Setting.SettingName.NEW_CONTENT_NOTIFICATION_ENABLED, newContentNotificationEnabled);
    }
    
    public void setTaskNotificationTime(Calendar taskNotificationTime) {
        settingsTable.storeSettingWithName(Setting.SettingName.TASK_NOTIFICATION_TIME, taskNotificationTime);
    }
    
    public void setMedicationNotificationTime(LocalTime medicationNotificationTime) {
        settingsTable.storeSettingWithName(
                Setting.SettingName.MEDICATION_NOTIFICATION_TIME, medicationNotificationTime);
    }
}
