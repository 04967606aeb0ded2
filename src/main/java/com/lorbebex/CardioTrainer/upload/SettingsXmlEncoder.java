/*
 * Takes a snapshot of the user's GPS, display and voice-output preferences into three plain holder
 * objects. appendSettings writes them as one UserSettings element with GpsSettings,
 * DisplaySettings and VoiceOutputSettings children, in that order. Values are copied at
 * construction, so later settings changes do not appear in the output. The no-arg constructor
 * leaves every holder field at its Java default (zero, false or null) until a caller sets the
 * public fields.
 */
package com.lorbebex.CardioTrainer.upload;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.settings.VoiceOutputSettings;
import com.lorbebex.common.android.utils.XmlUtils;
import com.lorbebex.resources.R;

public class SettingsXmlEncoder {
    /**
     * Both constructors set all three holders, so appendSettings never finds one of them null.
     */
    protected GpsUserSettings gpsUserSettings;
    protected DisplayUserSettings displayUserSettings;
    protected VoiceOutputUserSettings voiceOutputUserSettings;


    /**
     * Reads the settings once, here. Each holder's createFromSettings pulls only the values that
     * holder writes.
     */
    public SettingsXmlEncoder(UserSettings userSettings, VoiceOutputSettings voiceOutputSettings) {
        gpsUserSettings = GpsUserSettings.createFromSettings(userSettings);
        displayUserSettings = DisplayUserSettings.createFromSettings(userSettings);
        voiceOutputUserSettings = VoiceOutputUserSettings.createFromSettings(userSettings, voiceOutputSettings);
    }

    public SettingsXmlEncoder() {
        gpsUserSettings = new GpsUserSettings();
        displayUserSettings = new DisplayUserSettings();
        voiceOutputUserSettings = new VoiceOutputUserSettings();
    }

    /**
     * Wraps the three child tags in a UserSettings element. The child order is fixed by these
     * three calls.
     */
    public void appendSettings(StringBuilder sb) {
        sb.append("<UserSettings>\n");
        gpsUserSettings.appendSettings(sb);
        displayUserSettings.appendSettings(sb);
        voiceOutputUserSettings.appendSettings(sb);
        sb.append("</UserSettings>\n");
    }

    /**
     * Holds the location update interval in milliseconds and the largest accepted GPS error
     * radius.
     */
    public static class GpsUserSettings {
        public int timeBetweenLocationUpdatesInMilliseconds;
        public float maximumGpsErrorRadius;


        public static GpsUserSettings createFromSettings(UserSettings settings) {
            GpsUserSettings gpsUserSettings = new GpsUserSettings();
            gpsUserSettings.timeBetweenLocationUpdatesInMilliseconds = settings.getTimeBetweenLocationUpdatesInMilliSeconds();
            gpsUserSettings.maximumGpsErrorRadius = settings.getMaximumGpsErrorRadius();
            return gpsUserSettings;
        }

        public void appendSettings(StringBuilder sb) {
            sb.append("<GpsSettings ");
            XmlUtils.appendParam(sb, "timeBetweenLocationUpdatesInMilliseconds", timeBetweenLocationUpdatesInMilliseconds);
            XmlUtils.appendParam(sb, "maximumGpsErrorRadius", maximumGpsErrorRadius);
            sb.append("/>\n");
        }
    }

    /**
     * Holds two parallel interval pairs, unguided and ray. Both pairs are read through the same
     * VoiceOutputSettings getters, told apart only by the resource key passed in.
     */
    public static class VoiceOutputUserSettings {
        public boolean voiceOutputEnabled;
        public String triggerType;
        public int unguidedTimeIntervalInSeconds;
        public double unguidedDistanceIntervalInUnits;

        public int rayTimeIntervalInSeconds;
        public double rayDistanceIntervalInMeters;


        public static VoiceOutputUserSettings createFromSettings(UserSettings userSettings, VoiceOutputSettings settings) {
            VoiceOutputUserSettings voiceOutputUserSettings = new VoiceOutputUserSettings();

            voiceOutputUserSettings.voiceOutputEnabled = userSettings.isVoiceOutputEnabled();
            // Stores the trigger type as its string form, so the holder keeps no reference to the
            // settings object.
            voiceOutputUserSettings.triggerType = settings.getTriggerType().getString();


            // The time interval is rounded to the nearest whole second and then narrowed to int.
            // For example, 29.6 becomes 30 and 29.4 becomes 29.
            voiceOutputUserSettings.unguidedTimeIntervalInSeconds = (int) Math.round(settings.getNotificationTimeIntervalWithResId(R.string.key_notification_time_interval));
            // Distance intervals are kept unrounded, as double.
            voiceOutputUserSettings.unguidedDistanceIntervalInUnits = settings.getNotificationDistanceIntervalWithResId(R.string.key_notification_distance_interval);

            voiceOutputUserSettings.rayTimeIntervalInSeconds = (int) Math.round(settings.getNotificationTimeIntervalWithResId(R.string.key_ray_notification_time_interval));
            voiceOutputUserSettings.rayDistanceIntervalInMeters =  settings.getNotificationDistanceIntervalWithResId(R.string.key_ray_notification_distance_interval);

            return voiceOutputUserSettings;
        }

        public void appendSettings(StringBuilder sb) {
            sb.append("<VoiceOutputSettings ");
            XmlUtils.appendParam(sb, "voiceOutputEnabled", voiceOutputEnabled);
            XmlUtils.appendParam(sb, "triggerType", triggerType);

            XmlUtils.appendParam(sb, "unguidedTimeIntervalInSeconds", unguidedTimeIntervalInSeconds);
            XmlUtils.appendParam(sb, "unguidedDistanceIntervalInUnits", unguidedDistanceIntervalInUnits);

            XmlUtils.appendParam(sb, "rayTimeIntervalInSeconds", rayTimeIntervalInSeconds);
            XmlUtils.appendParam(sb, "rayDistanceIntervalInMeters", rayDistanceIntervalInMeters);

            sb.append("/>\n");
        }
    }


    /**
     * Holds four display flags. Each flag is written as a boolean attribute of DisplaySettings.
     */
    public static class DisplayUserSettings {
        public boolean useImperialUnits;
        public boolean displayMap;
        public boolean displayPaceForSpeed;
        public boolean useDms;


        public static DisplayUserSettings createFromSettings(UserSettings userSettings) {
            DisplayUserSettings displayUserSettings = new DisplayUserSettings();

            displayUserSettings.useImperialUnits = userSettings.isDisplayingImperialUnits();
            // True only when the mode equals DISPLAY_TRACK_ON_MAP, and false for any other mode.
            // Because the constant is on the left of ==, a null mode gives false instead of an
            // exception.
            displayUserSettings.displayMap = UserSettings.TrackDisplayMode.DISPLAY_TRACK_ON_MAP == userSettings.getTrackDisplayMode();
            displayUserSettings.displayPaceForSpeed = userSettings.isDisplayingPace();
            displayUserSettings.useDms = userSettings.isDisplayingDms();
            return displayUserSettings;
        }



        public void appendSettings(StringBuilder sb) {
            sb.append("<DisplaySettings ");
            XmlUtils.appendParam(sb, "useImperialUnits", useImperialUnits);
            XmlUtils.appendParam(sb, "displayMap", displayMap);
            XmlUtils.appendParam(sb, "displayPaceForSpeed", displayPaceForSpeed);
            XmlUtils.appendParam(sb, "useDms", useDms);
            sb.append("/>\n");
        }
    }

}
