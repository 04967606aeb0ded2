/*
 * Maps one user setting at a time onto user attributes; four setting names are handled and all
 * others are ignored. Scalar settings pass through DataLoaderUtils.coerceToType. The meals-to-log
 * setting is a comma-separated list of slot names, and each valid name sets one meal or snack flag
 * to true.
 */
package com.lorbebex.noom.trainer.goals.generation.data;

import com.solveren.datasync.model.setting.Setting;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotSql;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.HashMap;
import java.util.Map;

public class SettingsDataLoaderUtils {
    /**
     * Pairs each of six meal and snack slots with the attribute that records whether that slot is
     * logged.
     */
    private static final Map<TimeSlot, NoomUserAttribute> TIME_SLOT_TO_ATTRIBUTES_MAP = new HashMap<TimeSlot, NoomUserAttribute>() {{
        put(TimeSlot.MealTimeSlot.Breakfast.INSTANCE, NoomUserAttribute.SETTING_LOG_BREAKFAST);
        put(TimeSlot.SnackTimeSlot.MorningSnack.INSTANCE, NoomUserAttribute.SETTING_LOG_MORNING_SNACK);
        put(TimeSlot.MealTimeSlot.Lunch.INSTANCE, NoomUserAttribute.SETTING_LOG_LUNCH);
        put(TimeSlot.SnackTimeSlot.AfternoonSnack.INSTANCE, NoomUserAttribute.SETTING_LOG_AFTERNOON_SNACK);
        put(TimeSlot.MealTimeSlot.Dinner.INSTANCE, NoomUserAttribute.SETTING_LOG_DINNER);
        put(TimeSlot.SnackTimeSlot.EveningSnack.INSTANCE, NoomUserAttribute.SETTING_LOG_EVENING_SNACK);
    }};

    public static void populateAttributeForSetting(final NoomUser user, final Setting.SettingName settingName, final String value) {
        switch (settingName) {
            case EMAIL_PERMISSION:
                // "yes" stores true and "no" stores false; a null value stores null.
                user.setAttribute(NoomUserAttribute.ALLOWS_EMAIL, DataLoaderUtils.coerceToType(value, Boolean.class));
                break;

            case MEALS_TO_LOG:
                recordMealLoggingSetting(user, value);
                break;

            case CURRENT_NOOM_LEVEL:
                // Unparseable text such as "two" makes coerceToType return null, and that null is
                // what gets stored.
                user.setAttribute(NoomUserAttribute.CURRENT_NOOM_LEVEL, DataLoaderUtils.coerceToType(value, Integer.class));
                break;

            case STEP_GOAL:
                user.setAttribute(NoomUserAttribute.SETTING_NOOM_WALK_STEP_GOAL, DataLoaderUtils.coerceToType(value, Integer.class));
                break;

            default:
                break;
        }
    }

    private static void recordMealLoggingSetting(final NoomUser user, final String value) {
        // Null is read as an empty list, so split always has a string to work on.
        final String stringValue = value == null ? "" : value;

        // Pieces are not trimmed, so a name with surrounding spaces is looked up exactly as
        // written.
        final String[] slotNames = stringValue.split(",");

        for (final String slotName : slotNames) {
            final TimeSlot slot;

            try {
                final TimeSlotSql timeSlotSql = TimeSlotSql.valueOf(slotName);
                slot = TimeSlotSqlKt.fromSql(timeSlotSql);
            } catch (final Throwable t) {
                continue;
            }

            // Only ever sets flags to true; slots missing from the value keep whatever they held
            // before.
            user.setAttribute(TIME_SLOT_TO_ATTRIBUTES_MAP.get(slot), Boolean.TRUE);
        }
    }
}
