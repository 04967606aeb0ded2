package com.lorbebex.activitymonitor.settings;

import android.content.Context;

import com.solveren.android.pedometer.R;
import com.lorbebex.common.android.utils.SettingsHelper;

/**
 * Settings related to physical activity tracking and its parameters
 * such as user's weight, stride length, activity goal, etc.
 * <p>
 * All settings are stored in a global preferences file.
 *
 */
public class ActivityMonitorSettings {

	/**
	 * Allowed stride length range in meters, from 0.3 to 1.5.
	 */
	public static final float MINIMUM_STRIDE_LENGTH_IN_METERS = 0.3f;
	public static final float MAXIMUM_STRIDE_LENGTH_IN_METERS = 1.5f;
	
	private final static float DEFAULT_STRIDE_LENGTH_IN_METERS = 0.75f;
	private final static int DEFAULT_WEIGHT_IN_KG = 80;
	private final static int DEFAULT_ACTIVITY_GOAL = 2000;

	/**
	 * Settings are read from the file with this name. Renaming it leaves settings already saved
	 * under the old name unread.
	 */
	private final String PREFERENCES_FILE_NAME = "GlobalPreference";
	
	private final SettingsHelper settings;
	
	private final Context appContext;
	
    public ActivityMonitorSettings(final Context appContext) {
    	this.appContext = appContext;
		// Every key that the getters and setters below read or write is listed here.
		settings = new SettingsHelper(appContext, PREFERENCES_FILE_NAME)
			.addSetting(R.string.key_activity_monitor_active)
		    .addSetting(R.string.key_is_using_noom_pedometer)
		    .addSetting(R.string.key_is_noom_hardware_pedometer_enabled)
			.addSetting(R.string.key_show_notification)
			.addSetting(R.string.key_use_imperial_units)
			.addSetting(R.string.key_weight_in_kg)
			.addSetting(R.string.key_stride_length_in_meters)
			.addSetting(R.string.key_activity_goal)
			.addSetting(R.string.key_periodic_alarm_timestamp)
		    .addSetting(R.string.key_accelerometer_works_with_screen_off)
		    .addSetting(R.string.key_proximity_started_transparent_activity_time_stamp)
		    .addSetting(R.string.key_time_of_last_send_event)
		    .addSetting(R.string.key_target_steps)
		    .addSetting(R.string.key_record_steps)
		    .addSetting(R.string.key_record_steps_notification)
		    ;
	}

    /**
     * Subscribe to receive callback whenever one of the settings is changed.
     */
    public void addOnSettingChangedListener(SettingsHelper.OnSettingChangedListener listener) {
    	settings.addOnSettingChangedListener(listener);
    }
    
    /**
     * Until the accelerometer has been tested we assume that it works
     * with the screen off.
     */
    public boolean getAccelerometerWorksWithScreenOff() {
        return settings.getBoolean(R.string.key_accelerometer_works_with_screen_off, true);
    }

    public boolean hasAccelerometerBeenTested() {
      // True once any value has been saved for the key, including false. Before that, the getter
      // above returns its default of true.
      return settings.hasSetting(R.string.key_accelerometer_works_with_screen_off);
    }
    
    /**
     * Returns the activity goal, in steps.
     */
    public int getActivityGoal() {
        return settings.getInt(R.string.key_activity_goal, DEFAULT_ACTIVITY_GOAL);
    }
    
    public boolean getHasAlreadyReceivedRecordNotificationToday() {
        // The stored flag is returned as it is. Nothing in this class resets it when the day
        // changes.
        return settings.getBoolean(R.string.key_record_steps_notification, false);
    }

    public boolean getIsActivityMonitorActive() {
        // Monitoring counts as active only when the stored flag is set and the target steps are
        // above 0. A target of 0 or less turns it off whatever the flag says.
        return settings.getBoolean(R.string.key_activity_monitor_active, true) && (getTargetSteps() > 0);
    }

    /**
     * Returns true if the built-in pedometer should be used.
     */
    public boolean getIsUsingBuiltInPedometer() {
        // Defaults to true, so the built-in pedometer is used until this is set to false.
        return settings.getBoolean(R.string.key_is_using_noom_pedometer, true);
    }

    /**
     * Returns true if the built-in hardware pedometer is enabled.
     */
    public boolean getIsBuiltInHardwarePedometerEnabled() {
        return settings.getBoolean(R.string.key_is_noom_hardware_pedometer_enabled, false);
    }

    /**
     * Returns true if the built-in pedometer is used and the hardware
     * pedometer is not enabled.
     */
    public boolean getIsUsingNoomSoftwarePedometer() {
        // With nothing stored, this is true && !false, which gives true.
        return getIsUsingBuiltInPedometer() && !getIsBuiltInHardwarePedometerEnabled();
    }

    /**
     * Returns the timestamp used by the periodic pedometer alarms.
     * @return the periodic alarm's timestamp, or 0 if it's not set
     */
    public long getPeriodicAlarmTimestamp() {
        return settings.getLong(R.string.key_periodic_alarm_timestamp, 0);
    }

    /**
     * @return a timestamp when the transparent activity was last started by proximity, or 0 if it's not set.
     */
    public long getProximityStartedTransparentActivityTimestamp() {
    	return settings.getLong(R.string.key_proximity_started_transparent_activity_time_stamp, 0);		
    }
        
    public int getRecordStepsForDay() {
    	// Returns 0 when no record has been saved.
    	return settings.getInt(R.string.key_record_steps, 0);
    }

    /**
     * Returns true if notifications should be shown within the notification bar
     */
    public boolean getShowNotifications() {
    	return settings.getBoolean(R.string.key_show_notification, true);
    }
    
    public double getStrideLengthInMeters() {
    	// Stored as a float. The double returned can differ slightly from the double that was set,
    	// because the setter narrows it. Defaults to 0.75.
    	return settings.getFloat(R.string.key_stride_length_in_meters, DEFAULT_STRIDE_LENGTH_IN_METERS);
    }

    /**
     * Returns the target steps.
     */
    public int getTargetSteps() {
      // Uses the same 2000 default as the activity goal, but is stored under a separate key.
      return settings.getInt(R.string.key_target_steps, DEFAULT_ACTIVITY_GOAL);
    }
    
    /**
     * Returns timestamp when we last sent an event.
     */
    public long getTimeOfLastSendEvent() {
    	return settings.getLong(R.string.key_time_of_last_send_event, 0);
    }
    
    /**
     * Returns true if the user requested to use imperial units of measurement (mi, ft, lb)
     */
    public boolean getUseImperialUnits() {
    	// Defaults to true, so imperial units are shown until the user turns them off.
    	return settings.getBoolean(R.string.key_use_imperial_units, true);
    }
    
    public float getWeightInKg() {
    	// The int default of 80 is widened to 80.0f.
    	return settings.getFloat(R.string.key_weight_in_kg, DEFAULT_WEIGHT_IN_KG);
    }

    public void removeOnSettingChangedListener(SettingsHelper.OnSettingChangedListener listener) {
    	settings.removeOnSettingChangedListener(listener);
    }
    
    public void setAccelerometerWorksWithScreenOff(boolean isWorking) {
    	settings.setBoolean(R.string.key_accelerometer_works_with_screen_off, isWorking);
    }
    
    public void setActivityGoal(int activityGoal) {
        settings.setInt(R.string.key_activity_goal, activityGoal);
    }
    
    public void setHasAlreadyReceivedRecordNotificationToday(boolean isReceived) {
        settings.setBoolean(R.string.key_record_steps_notification, isReceived);
    }
    
    public void setIsActivityMonitorActive(boolean isEnabled) {
        settings.setBoolean(R.string.key_activity_monitor_active, isEnabled);
    }

    public void setIsUsingBuiltInPedometer(boolean enabled) {
        settings.setBoolean(R.string.key_is_using_noom_pedometer, enabled);
    }

    public void setIsBuiltInHardwarePedometerEnabled(boolean enabled) {
        settings.setBoolean(R.string.key_is_noom_hardware_pedometer_enabled, enabled);
    }

    public void setPeriodicAlarmTimestamp(long timestamp) {
        settings.setLong(R.string.key_periodic_alarm_timestamp, timestamp);
    }

    public void setProximityStartedTransparentActivityTimestamp(long timestamp) {
        settings.setLong(R.string.key_proximity_started_transparent_activity_time_stamp, timestamp);
    }
        
    public void setRecordStepsForDay(int recordSteps) {
    	settings.setInt(R.string.key_record_steps, recordSteps);
    }         
    
    /**
     * Sets whether to show notifications within the notification bar
     */
    public void setShowNotifications(boolean isEnabled) {
    	settings.setBoolean(R.string.key_show_notification, isEnabled);
    }
    
    /**
     * Saves the user's stride length in meters.
     */
    public void setStrideLengthInMeters(double strideLengthInMeters) {
    	// Narrowing to float loses precision. For example, 0.1 is stored as roughly 0.100000001.
    	settings.setFloat(R.string.key_stride_length_in_meters, (float)strideLengthInMeters);
    }
    
    public void setTargetSteps(int targetSteps) {
        // No range check is made here. A value of 0 or less makes getIsActivityMonitorActive
        // return false.
        settings.setInt(R.string.key_target_steps, targetSteps);
    }

    public void setTimeOfLastSendEvent(long timestamp) {
    	settings.setLong(R.string.key_time_of_last_send_event, timestamp);
    }

    /**
     * Sets whether to use imperial units of measurement (mi, ft, lb)
     */
    public void setUseImperialUnits(boolean isEnabled) {
    	settings.setBoolean(R.string.key_use_imperial_units, isEnabled);
    }

    public void setWeightInKg(float weightInKg) {
    	settings.setFloat(R.string.key_weight_in_kg, weightInKg);
    }
}
