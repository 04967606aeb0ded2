/*
 * Copies the settings that describe how an exercise was recorded into three plain holder classes
 * and writes them as one UserSettings element. Values are read only in the constructor, so the XML
 * reflects the settings at construction time. After that, appendSettings gives the same output
 * however often it is called. The no-argument constructor fills the holders with Java defaults
 * instead.
 */
package com.solveren.android.exerciselogging.upload;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.settings.VoiceOutputSettings;
import com.lorbebex.common.android.utils.XmlUtils;
import com.lorbebex.resources.R;

public class SettingsXmlEncoder {
	
	protected GpsUserSettings gpsUserSettings;
	protected DisplayUserSettings displayUserSettings;
	protected VoiceOutputUserSettings voiceOutputUserSettings;
	
	public SettingsXmlEncoder(UserSettings userSettings, VoiceOutputSettings voiceOutputSettings) {
		this.gpsUserSettings = GpsUserSettings.createFromSettings(userSettings);
		this.displayUserSettings = DisplayUserSettings.createFromSettings(userSettings);
		this.voiceOutputUserSettings = VoiceOutputUserSettings.createFromSettings(userSettings, voiceOutputSettings);
	}
	
	/**
	 * Without settings, each holder keeps Java defaults: zeros, false flags and a null trigger
	 * type.
	 */
	public SettingsXmlEncoder() {
		this.gpsUserSettings = new GpsUserSettings();
		this.displayUserSettings = new DisplayUserSettings();
		this.voiceOutputUserSettings = new VoiceOutputUserSettings();
	}
	
	/**
	 * Children are always written in this order, GPS, display, voice, each as a self-closing
	 * element inside the wrapper.
	 */
	public void appendSettings(StringBuilder result) {
		result.append("<UserSettings>\n");

		gpsUserSettings.appendSettings(result);
		displayUserSettings.appendSettings(result);
		voiceOutputUserSettings.appendSettings(result);
		
		result.append("</UserSettings>\n");
	}
	
	public static class GpsUserSettings {
		public int timeBetweenLocationUpdatesInMilliseconds;
		public float maximumGpsErrorRadius;
		
		/**
		 * Stores the update period and the error radius exactly as UserSettings returns them,
		 * without conversion.
		 */
		public static GpsUserSettings createFromSettings(UserSettings userSettings) {
			GpsUserSettings gpsUserSettings = new GpsUserSettings();
			
			gpsUserSettings.timeBetweenLocationUpdatesInMilliseconds = userSettings.getTimeBetweenLocationUpdatesInMilliSeconds();
			gpsUserSettings.maximumGpsErrorRadius = userSettings.getMaximumGpsErrorRadius();
			
			return gpsUserSettings;
		}
		
		public void appendSettings(StringBuilder result) {
			result.append("<GpsSettings ");

			XmlUtils.appendParam(result, "timeBetweenLocationUpdatesInMilliseconds", timeBetweenLocationUpdatesInMilliseconds);
			XmlUtils.appendParam(result, "maximumGpsErrorRadius", maximumGpsErrorRadius);

			result.append("/>\n");
		}		
	}
	
	public static class DisplayUserSettings {
		public boolean useImperialUnits;
		public boolean displayMap;
		public boolean displayPaceForSpeed;
		public boolean useDms;
		
		/**
		 * displayMap is set to true regardless of the user's settings, so this path always reports
		 * it as true.
		 */
		public static DisplayUserSettings createFromSettings(UserSettings userSettings) {
			DisplayUserSettings displayUserSettings = new DisplayUserSettings();
			
			displayUserSettings.useImperialUnits = userSettings.isDisplayingImperialUnits();
			displayUserSettings.displayMap = true;
			displayUserSettings.displayPaceForSpeed = userSettings.isDisplayingPace();
			displayUserSettings.useDms = userSettings.isDisplayingDms();
			
			return displayUserSettings;
		}

		public void appendSettings(StringBuilder result) {
			result.append("<DisplaySettings ");

			XmlUtils.appendParam(result, "useImperialUnits", useImperialUnits);
			XmlUtils.appendParam(result, "displayMap", displayMap);
			XmlUtils.appendParam(result, "displayPaceForSpeed", displayPaceForSpeed);
			XmlUtils.appendParam(result, "useDms", useDms);

			result.append("/>\n");
		}
	}
	
	/**
	 * Holds two pairs of time and distance intervals, the unguided pair and the ray pair, each
	 * read from VoiceOutputSettings under its own resource id.
	 */
	public static class VoiceOutputUserSettings {
		public boolean voiceOutputEnabled;
		public String triggerType;
		
		public int unguidedTimeIntervalInSeconds;
		public double unguidedDistanceIntervalInUnits;
		
		public int rayTimeIntervalInSeconds;
		public double rayDistanceIntervalInMeters;
		
		/**
		 * triggerType is stored as its string form, so every field of the holder is a primitive or
		 * a string.
		 */
		public static VoiceOutputUserSettings createFromSettings(UserSettings userSettings, VoiceOutputSettings voiceOutputSettings) {
			VoiceOutputUserSettings voiceOutputUserSettings = new VoiceOutputUserSettings();
			
			voiceOutputUserSettings.voiceOutputEnabled = userSettings.isVoiceOutputEnabled();
			voiceOutputUserSettings.triggerType = voiceOutputSettings.getTriggerType().getString();
			
			// The time interval is rounded to the nearest whole number before narrowing to int, so
			// 29.6 becomes 30 and 29.4 becomes 29; the distances below keep their fractions.
			voiceOutputUserSettings.unguidedTimeIntervalInSeconds = (int)Math.round(voiceOutputSettings.getNotificationTimeIntervalWithResId(R.string.key_notification_time_interval));
			voiceOutputUserSettings.unguidedDistanceIntervalInUnits = voiceOutputSettings.getNotificationDistanceIntervalWithResId(R.string.key_notification_distance_interval );
			
			voiceOutputUserSettings.rayTimeIntervalInSeconds = (int)Math.round(voiceOutputSettings.getNotificationTimeIntervalWithResId(R.string.key_ray_notification_time_interval));
			voiceOutputUserSettings.rayDistanceIntervalInMeters = voiceOutputSettings.getNotificationDistanceIntervalWithResId(R.string.key_ray_notification_distance_interval);
			
			return voiceOutputUserSettings;
		}

		/**
		 * Each field becomes one attribute through XmlUtils.appendParam, in the order declared
		 * above.
		 */
		public void appendSettings(StringBuilder result) {
			result.append("<VoiceOutputSettings ");

			XmlUtils.appendParam(result, "voiceOutputEnabled", voiceOutputEnabled);
			XmlUtils.appendParam(result, "triggerType", triggerType);
			XmlUtils.appendParam(result, "unguidedTimeIntervalInSeconds", unguidedTimeIntervalInSeconds);
			XmlUtils.appendParam(result, "unguidedDistanceIntervalInUnits", unguidedDistanceIntervalInUnits);
			XmlUtils.appendParam(result, "rayTimeIntervalInSeconds", rayTimeIntervalInSeconds);
			XmlUtils.appendParam(result, "rayDistanceIntervalInMeters", rayDistanceIntervalInMeters);

			result.append("/>\n");
		}		
	}
}
