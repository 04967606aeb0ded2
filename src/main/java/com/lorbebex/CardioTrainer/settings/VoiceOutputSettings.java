/*
 * Reads the voice notification settings: trigger type, time and distance intervals looked up by
 * key, and the calorie flag. Values come from the application SharedPreferences as strings and are
 * parsed on every call. Distance intervals are converted to meters using the stored miles flag.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.tracking.voicerenderers.NotificationTriggerType;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

public class VoiceOutputSettings {
    public static final NotificationTriggerType DEFAULT_NOTIFICATION_TRIGGER_TYPE = NotificationTriggerType.BY_TIME;

    /**
     * Always the application context, set in the constructor, so holding this object does not keep
     * an activity alive.
     */
    Context appContext = null;

    public VoiceOutputSettings(Context context) {
        appContext = context.getApplicationContext();
    }

    public NotificationTriggerType getTriggerType() {
        SharedPreferences prefs = getApplicationPreferences();
        String notificationTypeKey = getString(R.string.key_notification_type);
        // The default trigger type's string is the fallback, so a missing key yields BY_TIME after
        // parsing.
        String notificationTypeString = prefs.getString(notificationTypeKey, DEFAULT_NOTIFICATION_TRIGGER_TYPE.getString());
        return NotificationTriggerType.createTriggerTypeFromString(notificationTypeString);
    }

    public double getNotificationTimeIntervalWithResId(int intervalResId) {
        
        return getNotificationTimeIntervalWithKey(getString(intervalResId));
    }
    
    /**
     * The argument is the preference key itself. "NOT_FOUND" marks a missing key for the
     * assertion; if execution continues, Double.parseDouble throws NumberFormatException on that
     * text.
     */
    public double getNotificationTimeIntervalWithKey(String intervalResId) {
        SharedPreferences prefs = getApplicationPreferences();
        String notificationIntervalString = prefs.getString(intervalResId, "NOT_FOUND");
        DebugUtils.assertTrue(!notificationIntervalString.equals("NOT_FOUND"));
        
        return Double.parseDouble(notificationIntervalString);
    }
    
    public double getNotificationDistanceIntervalWithResId(int intervalResId) {
        
        return getNotificationDistanceWithKey(getString(intervalResId));
    }
    
    public double getNotificationDistanceWithKey(String intervalResId) {
        SharedPreferences prefs = getApplicationPreferences();
        String notificationIntervalString = prefs.getString(intervalResId, "NOT_FOUND");
        DebugUtils.assertTrue(!notificationIntervalString.equals("NOT_FOUND"));
        // The stored number is treated as miles when this flag is true and as kilometers
        // otherwise. Example: "0.5" with the flag true returns the meters in half a mile; with the
        // flag false, the meters in half a kilometer.
        boolean isImperialMeasurement = prefs.getBoolean(getString(R.string.key_use_miles),
                                                         false);
        double notificationInterval = Double.parseDouble(notificationIntervalString);
        return isImperialMeasurement ? DistanceConversionUtils.convertToMeters(notificationInterval,
                                                                               DistanceConversionUtils.UnitType.MILE)
                : DistanceConversionUtils.convertToMeters(notificationInterval,
                                                          DistanceConversionUtils.UnitType.KILOMETER);
    }
    
    public boolean getCalorieNotification() {
        SharedPreferences prefs = getApplicationPreferences();
        boolean calorieNotification = prefs.getBoolean(getString(R.string.key_calorie_output_enabled),
                                                       false);
        return calorieNotification;
    }

    protected SharedPreferences getApplicationPreferences() {
        return ApplicationPreferences.getApplicationPrefs(appContext);
    }

    /**
     * Resolves key string resources against the application context.
     */
    protected String getString(int appDataKey) {
        return appContext.getString(appDataKey);
    }
}
