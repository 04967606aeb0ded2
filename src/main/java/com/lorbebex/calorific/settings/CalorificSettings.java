/*
 * Reads and writes the calorie feature's user preferences in a private SharedPreferences file
 * called "CalorificSettings". There are three one-time flags, each true until a setter changes it,
 * and a wake-up hour that defaults to 8. Every call looks up the preferences again from the stored
 * Context, and each setter saves its single change at once with commit().
 */
package com.lorbebex.calorific.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class CalorificSettings {

    private static final String KEY_FIRST_TIME_SKIP_MEAL = "key_first_time_skip_meal";
    private static final String KEY_FIRST_TIME_FLAG_FOOD_ITEM = "key_first_time_flag_food_item";
    private static final String KEY_FIRST_TIME_COMPLEX_FOOD_LOGGING = "key_first_time_complex_food_logging";
    /**
     * Public so that other code can open the same preferences file directly.
     */
    public static final String SETTINGS_FILE_NAME = "CalorificSettings";
    private static final String KEY_CALORIFIC_WAKEUP_HOUR = "key_calorific_wakeup_hour";
    private final Context appContext;

    public CalorificSettings(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * MODE_PRIVATE limits the file to this app; the library returns the same instance for the same
     * name, so getters and setters all share the stored values.
     */
    public SharedPreferences getCalorificPreferences() {
        return appContext.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getFirstTimeSkippingMeal() {
        // Defaults to true, so the first-time prompt shows until setFirstTimeSkippingMeal(false)
        // is called.
        return getCalorificPreferences().getBoolean(KEY_FIRST_TIME_SKIP_MEAL, true);
    }

    public boolean getFirstTimeFlaggingFoodItem() {
        return getCalorificPreferences().getBoolean(KEY_FIRST_TIME_FLAG_FOOD_ITEM, true);
    }

    public boolean getFirstTimeUsingComplexFoodLogging() {
        return getCalorificPreferences().getBoolean(KEY_FIRST_TIME_COMPLEX_FOOD_LOGGING, true);
    }

    public int getWakeupHour() {
        // Returns 8 until a value is saved; setWakeupHour stores any int without checking that it
        // is in the 0 to 23 range.
        return getCalorificPreferences().getInt(KEY_CALORIFIC_WAKEUP_HOUR, 8);
    }

    public void setFirstTimeSkippingMeal(boolean firstTimeSkippingMeal) {
        SharedPreferences.Editor editor = getCalorificPreferences().edit();
        editor.putBoolean(KEY_FIRST_TIME_SKIP_MEAL, firstTimeSkippingMeal);
        // commit() writes to disk synchronously before it returns, and its boolean success result
        // is ignored here.
        editor.commit();
    }

    public void setFirstTimeFlaggingFoodItem(boolean firstTimeFlaggingFoodItem) {
        SharedPreferences.Editor editor = getCalorificPreferences().edit();
        editor.putBoolean(KEY_FIRST_TIME_FLAG_FOOD_ITEM, firstTimeFlaggingFoodItem);
        editor.commit();
    }

    public void setFirstTimeUsingComplexFoodLogging(boolean firstTimeUsingComplexFoodLogging) {
        SharedPreferences.Editor editor = getCalorificPreferences().edit();
        editor.putBoolean(KEY_FIRST_TIME_COMPLEX_FOOD_LOGGING, firstTimeUsingComplexFoodLogging);
        editor.commit();
    }

    public void setWakeupHour(int wakeupHour) {
        SharedPreferences.Editor editor = getCalorificPreferences().edit();
        editor.putInt(KEY_CALORIFIC_WAKEUP_HOUR, wakeupHour);
        editor.commit();
    }
}
