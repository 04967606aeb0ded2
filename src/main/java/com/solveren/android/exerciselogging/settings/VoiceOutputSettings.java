/*
 * Reads back the voice output settings that the preference screen stores, resolving each key from
 * string resources through the application context. Stored strings are turned into numbers or into
 * a NotificationTriggerType. Distance intervals come back in meters whatever unit the user picked,
 * while time intervals are returned as stored.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.tracking.voicerenderers.NotificationTriggerType;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

public class VoiceOutputSettings {
	public static final NotificationTriggerType DEFAULT_NOTIFICATION_TRIGGER_TYPE = NotificationTriggerType.BY_TIME;
	
	Context appContext = null;
	
	public VoiceOutputSettings(Context context) {
		// Keeps the application context so that holding this object does not keep an Activity
		// alive.
		appContext = context.getApplicationContext();
	}

	protected SharedPreferences getApplicationPreferences() {
		return ApplicationPreferences.getApplicationPrefs(appContext);
	}
	
	public boolean getCalorieNotification() {
		SharedPreferences settings = getApplicationPreferences();
		return settings.getBoolean(getString(R.string.key_calorie_output_enabled), false);
	}

	public double getNotificationDistanceIntervalWithResId(int keyRedId) {
		return getNotificationDistanceWithKey(getString(keyRedId));
	}

	/**
	 * The stored string is in kilometres unless key_use_miles is true, and it is converted to
	 * meters either way; for example, "5" with miles on is read as 5 miles. A missing key yields
	 * the NOT_FOUND sentinel, which is passed to DebugUtils.assertTrue as false, and
	 * Double.parseDouble then throws NumberFormatException if execution gets that far.
	 */
	public double getNotificationDistanceWithKey(String keyString) {
		SharedPreferences settings = getApplicationPreferences();
        String stringDistance = settings.getString(keyString, "NOT_FOUND");
        DebugUtils.assertTrue(!stringDistance.equals("NOT_FOUND"));
        //This value is always stored in the default preferred units in settings
        boolean isMetric = !settings.getBoolean(getString(R.string.key_use_miles), false);
        double distance = Double.parseDouble(stringDistance);
        return isMetric ?
        	DistanceConversionUtils.convertToMeters(distance, DistanceConversionUtils.UnitType.KILOMETER) :
        	DistanceConversionUtils.convertToMeters(distance, DistanceConversionUtils.UnitType.MILE);
	}
	
	public double getNotificationTimeIntervalWithKey(String keyString) {
		SharedPreferences settings = getApplicationPreferences();
		String timeInMinutesString = settings.getString(keyString, "NOT_FOUND");
    	DebugUtils.assertTrue(!timeInMinutesString.equals("NOT_FOUND"));
    	// No unit conversion is applied here; the same missing-key behaviour as in the distance
    	// getter holds.
    	return Double.parseDouble(timeInMinutesString);
 	}

	public double getNotificationTimeIntervalWithResId(int keyResId) {
		return getNotificationTimeIntervalWithKey(getString(keyResId));
	}
	
	public NotificationTriggerType getTriggerType() {
		SharedPreferences settings = getApplicationPreferences();
		// Falls back to the string form of BY_TIME when nothing has been stored yet.
		String triggerTypeString = settings.getString(getString(R.string.key_notification_type), DEFAULT_NOTIFICATION_TRIGGER_TYPE.getString());
        return NotificationTriggerType.createTriggerTypeFromString(triggerTypeString);
	}
	
    protected String getString(int resId) {
		return appContext.getString(resId);
	}
}
