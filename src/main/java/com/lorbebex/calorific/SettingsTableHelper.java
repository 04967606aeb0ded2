/*
 * Reads and writes individual app settings as strings in the settings table, which it reaches
 * through the context's service locator. It converts them to and from typed values: buy-screen
 * metadata JSON, comma-separated meal time slots, step-goal integers, booleans and GDPR consent
 * JSON. Most getters fall back to a default when a setting is missing or does not parse, while
 * getBuyScreenMetaData and getPreferredEmail return null instead. Every write creates a new
 * Setting stamped with the locator's clock and stores it. Saving the meals to log also updates
 * today's multi-meal task, so that its meal count follows the new selection.
 */
package com.lorbebex.calorific;

import android.content.Context;

import com.solveren.common.utils.JsonUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.shared.settings.model.GdprConsent;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotSql;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.LogMultiMealTaskDecorator;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;

import kotlin.collections.SetsKt;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

public class SettingsTableHelper {

    public static BuyScreenMetaData getBuyScreenMetaData(Context context) {
        SettingsTable settingsTable = getSettingsTable(context);
        Setting setting = settingsTable.getByName(Setting.SettingName.BUY_SCREEN_META_DATA);

        BuyScreenMetaData buyScreenMetaData = null;
        if (setting != null) {
            try {
                // A parse failure is only printed, so the result stays null, exactly as when no
                // setting is stored.
                buyScreenMetaData = BuyScreenMetaData.fromJson(setting.value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return buyScreenMetaData;
    }

    public static BuyScreenMetaData getBuyScreenMetaDataOrDefault(Context context) {
        BuyScreenMetaData buyScreenMetaData = getBuyScreenMetaData(context);
        // Falls back to a freshly constructed BuyScreenMetaData, so this method never returns
        // null.
        BuyScreenMetaData resultBuyScreenMetaData = buyScreenMetaData != null ? buyScreenMetaData : new BuyScreenMetaData();
        return resultBuyScreenMetaData;
    }

    public static Set<TimeSlot> getMealsToLog(Context context) {
        Setting mealsToLogSetting = getSettingBySettingName(context, Setting.SettingName.MEALS_TO_LOG);

        // The default goes through getMealsToLogStringFromSet, so it is parsed below in the same
        // comma-separated format as a saved value: three TimeSlotSql names.
        String defaultMealsToLogString = getMealsToLogStringFromSet(SetsKt.setOf(
                TimeSlot.MealTimeSlot.Breakfast.INSTANCE,
                TimeSlot.MealTimeSlot.Lunch.INSTANCE,
                TimeSlot.MealTimeSlot.Dinner.INSTANCE
        ));
        String mealsToLogString = mealsToLogSetting != null ? mealsToLogSetting.value : defaultMealsToLogString;
        // A stored setting can carry a null value; it is treated as an empty string, which yields
        // an empty set rather than the default.
        mealsToLogString = mealsToLogString != null ? mealsToLogString : "";

        Set<TimeSlot> availableMealTimeSlots = new HashSet<>();
        // Empty pieces, such as the middle of "A,,B", are skipped by the length check. An unknown
        // name makes valueOf throw and is skipped, so the other entries still load. Duplicate
        // names collapse in the HashSet.
        for (String timeSlotSqlString : mealsToLogString.split(",")) {
            if (timeSlotSqlString != null && timeSlotSqlString.length() > 0) {
                try {
                    TimeSlotSql timeSlotSql = TimeSlotSql.valueOf(timeSlotSqlString);
                    TimeSlot mealTimeSlot = TimeSlotSqlKt.fromSql(timeSlotSql);
                    availableMealTimeSlots.add(mealTimeSlot);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

        return availableMealTimeSlots;
    }

    /**
     * Inverse of the parsing in getMealsToLog: it writes the TimeSlotSql names in the set's
     * iteration order, with a comma before every name but the first. An empty set gives "".
     */
    public static String getMealsToLogStringFromSet(Set<TimeSlot> set) {
        StringBuilder mealsToLogStringBuilder = new StringBuilder();
        for (TimeSlot timeSlot : set) {
            if (mealsToLogStringBuilder.length() > 0) {
                mealsToLogStringBuilder.append(",");
            }

            TimeSlotSql timeSlotSql = TimeSlotSqlKt.toSql(timeSlot);
            mealsToLogStringBuilder.append(timeSlotSql.name());
        }

        return mealsToLogStringBuilder.toString();
    }

    public static int getPedometerTargetSteps(Context context) {
        Setting targetStepsSetting = getSettingBySettingName(context, Setting.SettingName.STEP_GOAL);
        if (targetStepsSetting != null && targetStepsSetting.value != null) {
            try {
                String targetStepsString = targetStepsSetting.value;
                // A stored "12000" returns 12000. A non-numeric value is printed and falls through
                // to the configured default instead of throwing.
                return Integer.parseInt(targetStepsString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // No usable saved setting: return the default.
        return new StepsGoalCalculationConfigBlocker(
            ContextExtensionsKt.serviceLocator(context).stepsGoalCalculationConfigRepo()
        ).config().getDefaultSteps();
    }

    /**
     * The email address the user gave, or null when none is stored.
     */
    public static String getPreferredEmail(Context context) {
        Setting emailSetting = getSettingBySettingName(context, Setting.SettingName.EMAIL_ADDRESS);
        return emailSetting != null ? emailSetting.value : null;
    }

    /**
     * The day the user first saw the finish-day screen; today while they have not seen it yet.
     */
    public static Calendar getFirstSeenFinishDay(Context context) {
        return getSettingsTable(context).getCalendarSetting(Setting.SettingName.FIRST_DAY_SEEN_FINISH_DAY,
                Calendar.getInstance());
    }

    /**
     * Returns null when the setting has never been stored; callers choose their own default for
     * that case.
     */
    private static Setting getSettingBySettingName(Context context, Setting.SettingName settingName) {
        SettingsTable settingsTable = getSettingsTable(context);
        return settingsTable.getByName(settingName);
    }

    public static SettingsTable getSettingsTable(Context context) {
        return ContextExtensionsKt.serviceLocator(context).settingsTable();
    }

    public static boolean getSmartStepActive(Context context) {
        Setting smartStepActiveSetting = getSettingBySettingName(context, Setting.SettingName.SMARTSTEP_ACTIVE);

        // Enabled by default.
        boolean isSmartStepActive = true;
        if (smartStepActiveSetting != null && smartStepActiveSetting.value != null) {
            String isSmartStepActiveString = smartStepActiveSetting.value;
            // Only the exact string "true" enables it; "TRUE" or "1" disable it. This matches what
            // String.valueOf(boolean) writes in setSmartStepActive.
            isSmartStepActive = isSmartStepActiveString.equals("true");
        }

        return isSmartStepActive;
    }

    /**
     * @param context the application context
     * @return the stored consent; without a stored consent, true for non-EU users and false for EU users
     */
    public static boolean isGdprMarketingConsentGranted(Context context) {
        SettingsTable settingsTable = getSettingsTable(context);
        Setting setting = settingsTable.getByName(Setting.SettingName.GDPR_MARKETING_CONSENT);
        boolean result;

        if (setting != null) {
            // A stored consent always takes precedence over the locale-based default in the else
            // branch.
            result = JsonUtils.fromJson(setting.value, GdprConsent.class).granted;
        } else {
            result = !LocaleUtils.isEUCountry(LocaleUtils.getCurrentCountry());
        }

        return result;
    }

    public static void saveMealsToLog(Context context, Set<TimeSlot> mealsToLog) {
        String mealsToLogString = getMealsToLogStringFromSet(mealsToLog);
        Setting mealsToLogSetting = new Setting(Setting.SettingName.MEALS_TO_LOG,
                mealsToLogString,
                ContextExtensionsKt.serviceLocator(context).clock());
        getSettingsTable(context).store(mealsToLogSetting);
        // The setting is stored before the task is updated. The set size becomes the task's meal
        // count; for example, saving two meals sets an eligible task to 2.
        updateTodaysMealTask(context, mealsToLog.size());
    }

    public static void setBuyScreenMetaData(Context context, BuyScreenMetaData buyScreenMetaData) {
        SettingsTable settingsTable = getSettingsTable(context);
        try {
            // If serialization throws, nothing is stored and the previously saved metadata stays
            // in place.
            String buyScreenMetaDataString = buyScreenMetaData.toJson();
            Setting setting = new Setting(Setting.SettingName.BUY_SCREEN_META_DATA, buyScreenMetaDataString, ContextExtensionsKt.serviceLocator(context).clock());
            settingsTable.store(setting);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared write path for the string-valued setters. It overwrites the named setting and stamps
     * it with the locator's clock.
     */
    private static void setSettingBySettingName(Context context, Setting.SettingName settingName, String settingValue) {
        Setting setting = new Setting(settingName,
                settingValue,
                ContextExtensionsKt.serviceLocator(context).clock());
        getSettingsTable(context).store(setting);
    }

    public static void setGdprMarketingConsent(Context context, GdprConsent gdprConsent) {
        setSettingBySettingName(context, Setting.SettingName.GDPR_MARKETING_CONSENT, JsonUtils.toJson(gdprConsent));
    }

    /**
     * Stored as a decimal int, which is what getPedometerTargetSteps parses.
     */
    public static void setPedometerTargetSteps(Context context, int targetSteps) {
        setSettingBySettingName(context, Setting.SettingName.STEP_GOAL, String.valueOf(targetSteps));
    }

    public static void setSmartStepActive(Context context, boolean isSmartStepActive) {
        setSettingBySettingName(context, Setting.SettingName.SMARTSTEP_ACTIVE, String.valueOf(isSmartStepActive));
    }

    private static void updateTodaysMealTask(Context context, int mealsToLogCount) {
        TaskRepo taskRepo = ContextExtensionsKt.serviceLocator(context).taskRepo();
        DailyTasks todaysTask = ContextExtensionsKt.serviceLocator(context).legacyTaskService()
                .getTasksForDayBlocking(ContextExtensionsKt.serviceLocator(context).clock().getDate());
        // With no tasks for today there is no multi-meal task to adjust, so the saved setting is
        // the only change.
        if (todaysTask == null) {
            return;
        }

        // The first task of type LOG_MULTI_MEAL is used as a LogMultiMealTaskDecorator so that its
        // meal count can be read and set.
        LogMultiMealTaskDecorator logMultiMealTask = (LogMultiMealTaskDecorator) todaysTask.getFirstTaskByType(Task.TaskType.LOG_MULTI_MEAL);
        // Tasks in intro mode are left untouched, and an unchanged count is not stored again.
        // Going from 3 meals to 2 stores the task with 2; going from 3 to 3 stores nothing.
        if (logMultiMealTask != null
                && !logMultiMealTask.isIntroModeEnabled()
                && logMultiMealTask.getNumberOfMealsInTask() != mealsToLogCount) {
            logMultiMealTask.setNumberOfMealsInTask(mealsToLogCount);
            taskRepo.storeBlocking(logMultiMealTask);
        }
    }
}
