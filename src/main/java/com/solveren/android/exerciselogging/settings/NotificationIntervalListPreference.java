/*
 * A list preference whose key, titles, entries and values switch between a time-interval set and a
 * distance-interval set, following the voice notification trigger type. Time labels are built once
 * in the constructor from a seconds array. Distance labels are rebuilt on each switch from a
 * values array plus a unit suffix chosen by the miles setting. startListening applies the current
 * type and registers a listener that reapplies it whenever the notification-type key changes, and
 * stopListening unregisters that listener. Because the key itself changes, the value restored
 * after each switch is the one stored under the new key.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.tracking.voicerenderers.NotificationTriggerType;
import com.solveren.android.exerciselogging.utils.DurationDetails;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * A preference which adjust itself as it depends on change in the user's
 * definition of notification type (interval by time or distance). Based on that
 * configuration the list preference entries will be generated.
 */
public class NotificationIntervalListPreference extends LabeledListPreference {
    private final VoiceOutputSettings voiceOutputSettings;
    private final Params timeIntervalParams;
    private final Params distanceIntervalParams;
    
    /**
     * Labels parallel to R.array.voice_output_time_interval_in_secs: the label at index i belongs
     * to the value at index i.
     */
    private String[] timeChoices = null;
    
    /**
     * Kept in a field so that the same instance is both registered and unregistered, and because
     * SharedPreferences holds its listeners only weakly.
     */
    private PreferenceChangeListener preferenceChangeListener = null;    
    
    private String getString(int resId) {
        return getContext().getString(resId);
    }
    
    public NotificationIntervalListPreference(Context context, Params timeIntervalParams, Params distanceIntervalParams) {
        super(context);
        
        this.timeIntervalParams = timeIntervalParams;
        this.distanceIntervalParams = distanceIntervalParams;
        
        preferenceChangeListener = new PreferenceChangeListener();
        voiceOutputSettings = new VoiceOutputSettings(context);
        
        precomputeTimeChoices();
    }
    
    private void precomputeTimeChoices() {
        Context context = getContext();
        String[] choices = context.getResources().getStringArray(R.array.voice_output_time_interval_in_secs);
        timeChoices = new String[choices.length];
        for (int i = 0; i < timeChoices.length; i++) {
            // Stays empty if the duration has no positive unit, for example a value of "0".
            String langTime = new String();
            // Each entry is seconds, turned into milliseconds. A label holds only one unit, the
            // first positive one of minutes or seconds. A positive hour part trips the debug
            // assertion and leaves the label empty.
            DurationDetails duration = new DurationDetails(Integer.parseInt(choices[i]) * 1000);
            if (duration.durationHours > 0) {
                DebugUtils.assertTrue(false);
            } else if (duration.durationMin > 0) {
                langTime += String.valueOf(duration.durationMin) + " " + getString(R.string.abbreviated_unit_minute);
            } else if (duration.durationSecs > 0) {
                langTime += String.valueOf(duration.durationSecs) + " " + getString(R.string.abbreviated_unit_second);
            }
            timeChoices[i] = langTime;
        }
    }
    
    private void switchToNoficationIntervalParams(Params params, String[] choices, String[] values) {
        setTitle(params.titleResId);
        setSummary(params.summaryResId);
        // The key is a string resource id resolved here, so after a switch any persisting targets
        // a different preference entry.
        setKey(getString(params.keyNotificationInterval));
        setEntries(choices);
        setEntryValues(values);
        setDialogTitle(params.titleResId);
        
        // Read after setKey, so it comes from the new key. It is null when nothing is stored yet,
        // and then the current value is left unchanged.
        String entryValue = getPersistedString(null);
        if (entryValue != null)
            setValue(entryValue);
        
        // Refreshes the shown title, summary and value after all the setters above.
        notifyChanged();
    }
    
    private void updateNoficationIntervalPreference() {
        Context context = this.getContext();
        SharedPreferences prefs = this.getSharedPreferences();
        NotificationTriggerType type = voiceOutputSettings.getTriggerType();
        if (type.equals(NotificationTriggerType.BY_TIME)) {
            String[] values = context.getResources().getStringArray(R.array.voice_output_time_interval_in_secs);
            switchToNoficationIntervalParams(timeIntervalParams, timeChoices, values);
        } else {
            // Any type other than BY_TIME takes the distance path. The assertion only reports
            // unexpected types.
            DebugUtils.assertTrue(type.equals(NotificationTriggerType.BY_DISTANCE));
            
            String[] values = context.getResources().getStringArray(R.array.voice_output_distance_interval);
            // Defaults to false here when the miles key is unset.
            boolean useImperialUnit = prefs.getBoolean(getString(R.string.key_use_miles), false);
            // Only the labels get the unit; the entry values stay plain numbers, so "5" is stored
            // while "5 " plus the unit string is shown.
            String[] choices = appendUnitString(values, useImperialUnit);
            
            switchToNoficationIntervalParams(distanceIntervalParams, choices, values);
        }
    }
    
    /**
     * Returns a new array of the same length with a space and the unit appended to each value; an
     * empty input gives an empty array.
     */
    String[] appendUnitString(String[] valueToAppend, boolean useImperialUnit) {
        String[] choices = new String[valueToAppend.length];
        
        String unit = useImperialUnit ? getString(R.string.statistics_unit_imperial) 
                                      : getString(R.string.statistics_unit_international);
        
        for (int i = 0; i < choices.length; i++) {
            choices[i] = valueToAppend[i] + " " + unit;
        }
        return choices;
    }
    
    /**
     * Reads this preference's SharedPreferences, so it must run once the preference is attached to
     * a preference manager.
     */
    public void startListening() {
        updateNoficationIntervalPreference();
        SharedPreferences sharedPrefs = getSharedPreferences();
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener);        
    }
    
    public void stopListening() {
        SharedPreferences sharedPrefs = getSharedPreferences();
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
    }
    
    class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
            Context context = getContext(); 
            // Only the notification-type key triggers a rebuild. A change to the miles setting
            // does not relabel distance entries until the type changes or startListening runs
            // again.
            if (key.equals(context.getString(R.string.key_notification_type))) {
                updateNoficationIntervalPreference();
            }
        }
    }
    
    /**
     * Resource ids for one interval mode. keyNotificationInterval is a string resource id that is
     * resolved to the actual preference key.
     */
    static class Params {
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
