/*
 * A single list preference that edits either the time-based or the distance-based notification
 * interval, depending on the current trigger type. startListening configures it and registers for
 * shared preference changes. Whenever the notification type key changes, it swaps title, summary,
 * key, entries and shown value to the matching Params. Time labels are formatted once in the
 * constructor, while distance labels are rebuilt on every switch, so their unit follows the
 * use-miles setting at that moment. Call stopListening to unregister the listener that
 * startListening added.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.solveren.android.exerciselogging.tracking.voicerenderers.NotificationTriggerType;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * List Preference extended so that it shows the most recent selection in a TextView and changes automatically between a time interval and distance interval mode.
 */
public class NotificationIntervalListPreference extends LabeledListPreference {
    /**
     * Display labels for the time interval values, in the same order as the resource array.
     */
    private String[] timeChoices = null;
    /**
     * Kept in a field so the same instance is unregistered; SharedPreferences holds listeners
     * weakly, so this field also keeps it alive.
     */
    private PreferenceChangeListener preferenceChangeListener = null;
 
    private final VoiceOutputSettings voiceOutputSettings;
    private final Params timeIntervalParams;
    private final Params distanceIntervalParams;

     public NotificationIntervalListPreference(Context context, Params timeIntervalParams, Params distanceIntervalParams){
        super(context);

        this.timeIntervalParams = timeIntervalParams;
        this.distanceIntervalParams= distanceIntervalParams;

        preferenceChangeListener = new PreferenceChangeListener();
        voiceOutputSettings = new VoiceOutputSettings(context);

        precomputeTimeChoices();
    }

    /**
     * Updates first, so the preference matches the current trigger type before any change arrives.
     */
    public void startListening() {
        updateNoficationIntervalPreference();

        SharedPreferences prefs = getSharedPreferences();
        prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    public void stopListening() {
        SharedPreferences prefs = getSharedPreferences();
        prefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
    }
    
    /**
     * Each resource value is in seconds and is multiplied by 1000 for DurationDetails. A label
     * shows minutes when the minute part is positive, otherwise seconds when that is positive, and
     * stays empty otherwise.
     */
    private void precomputeTimeChoices() {
        String[] timeValues = getContext().getResources().getStringArray(R.array.voice_output_time_interval_in_secs);
        timeChoices = new String[timeValues.length];

        for(int i = 0; i < timeChoices.length; i++) {
            String timeString = new String();
            DurationDetails details = new DurationDetails(Integer.parseInt(timeValues[i]) * 1000);

            if (details.durationHours > 0) {
                DebugUtils.assertTrue(false);
            } else if (details.durationMin > 0) {
                timeString += String.valueOf(details.durationMin) + " " +
                        getString(R.string.abbreviated_unit_minute);
            } else if (details.durationSecs > 0) {
                timeString += String.valueOf(details.durationSecs) + " " +
                        getString(R.string.abbreviated_unit_second);
            }
            timeChoices[i] = timeString;
        }
    }

    /**
     * Appends the unit label to each raw value; for example, values {"1", "2"} become "1 " and "2
     * " followed by the imperial or international unit string.
     */
    String[] appendUnitString(String[] distanceValues, boolean useImperialUnits) {
        String unitString;
        if(useImperialUnits) {
            unitString = getString(R.string.statistics_unit_imperial);
        } else {
            unitString = getString(R.string.statistics_unit_international);
        }


        String[] distanceChoices = new String[distanceValues.length];

        for(int i = 0; i < distanceChoices.length; i++) {
            distanceChoices[i] = distanceValues[i] + " " + unitString ;
        }
        return distanceChoices;
    }

    /**
     * Updates preference for notification interval.
     */
    private void updateNoficationIntervalPreference() {
        Context context = getContext();
        SharedPreferences prefs = getSharedPreferences();

        NotificationTriggerType triggerType = voiceOutputSettings.getTriggerType();

        // Any trigger type other than BY_TIME takes the distance branch.
        if (triggerType.equals(NotificationTriggerType.BY_TIME)) {
            String[] timeValues = context.getResources().getStringArray(R.array.voice_output_time_interval_in_secs);
            switchToNoficationIntervalParams(timeIntervalParams, timeChoices, timeValues);

        } else {
            DebugUtils.assertTrue(triggerType.equals(NotificationTriggerType.BY_DISTANCE));
            String[] distanceValues = context.getResources().getStringArray(R.array.voice_output_distance_interval);
            // The unit is read at switch time; a later change to use-miles alone does not trigger
            // an update here.
            boolean useImperialUnits = prefs.getBoolean(getString(R.string.key_use_miles), false);
            String[] distanceChoices = appendUnitString(distanceValues, useImperialUnits);
            switchToNoficationIntervalParams(distanceIntervalParams, distanceChoices, distanceValues);
        }
    }

    /**
     * The key is set before getPersistedString, so the value read is the one stored under the new
     * mode's key. If nothing is stored there, the value from the previous mode stays in place.
     */
    private void switchToNoficationIntervalParams(Params intervalParams, String[] entries, String[] entryValues) {
        setTitle(intervalParams.titleResId);
        setSummary(intervalParams.summaryResId);
        setKey(getString(intervalParams.keyNotificationInterval));
        setEntries(entries);
        setEntryValues(entryValues);
        setDialogTitle(intervalParams.titleResId);
        // Load the value persisted under the new key.
        String persistedValue = getPersistedString(null);
        if(persistedValue != null) {
            setValue(persistedValue);
        }
        // Refreshes the shown row so the new title, summary and selection label appear.
        notifyChanged();
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * Reacts only to the notification type key; changes to any other key are ignored.
     */
    class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener{
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (key.equals(getContext().getString(R.string.key_notification_type))) {
                updateNoficationIntervalPreference();
            }
        }
    }

    /**
     * Resource ids for one interval mode: the string resource holding the preference key, the
     * title (also used as dialog title), and the summary.
     */
    static class Params{
        int keyNotificationInterval;
        int titleResId;
        int summaryResId;

        public Params(int keyNotificationInterval, int titleResId, int summaryResId) {
            this.keyNotificationInterval = keyNotificationInterval;
            this.titleResId = titleResId;
            this.summaryResId = summaryResId;
        }
    }
}
