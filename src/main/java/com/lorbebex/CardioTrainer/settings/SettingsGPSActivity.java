/*
 * Builds a GPS settings screen in code. One category holds the location update frequency list, the
 * GPS filter level list and a stride length number picker. The base class's onCreate runs first to
 * set up the window and navigation bar.
 */
package com.lorbebex.CardioTrainer.settings;

import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.lorbebex.resources.R;

public class SettingsGPSActivity extends CardioTrainerPreferenceActivty  {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setPreferenceScreen(createPreferenceHierarchy());
    }

    private PreferenceScreen createPreferenceHierarchy() {
    	PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
        
        PreferenceCategory gpsPreferenceCategory = new PreferenceCategory(this);
        gpsPreferenceCategory.setTitle(R.string.settings_advanced_gps_menu_title);
        // Attached to the root before children are added, since a preference group needs its
        // preference manager from the hierarchy.
        root.addPreference(gpsPreferenceCategory);
        LabeledListPreference frequencyInterval =
            new LabeledListPreference(this);
        frequencyInterval.setTitle(R.string.settings_gps_update_frequency_title);
        frequencyInterval.setSummary(R.string.settings_gps_update_frequency_summary);
        frequencyInterval.setEntries(R.array.frequencies);
        frequencyInterval.setEntryValues(R.array.frequency_values);
        frequencyInterval.setDialogTitle(R.string.settings_gps_update_frequency_title);
        // The picked entry value is persisted as a string under this resource-defined key, and
        // entries map to values by index.
        frequencyInterval.setKey(getString(R.string.key_time_between_location_updates_millisecs));
        gpsPreferenceCategory.addPreference(frequencyInterval);
        
        LabeledListPreference filterLevel =
            new LabeledListPreference(this);
        filterLevel.setTitle(R.string.settings_gps_filter_title);
        filterLevel.setSummary(R.string.settings_gps_filter_summary);
        filterLevel.setEntries(R.array.gps_filter_choices);
        filterLevel.setEntryValues(R.array.gps_filter_choices_values);
        filterLevel.setDialogTitle(R.string.settings_gps_filter_title);
        // Same pattern: labels from one array, stored values from another, saved under the
        // filter-level key.
        filterLevel.setKey(getString(R.string.key_gps_filter_level));
        gpsPreferenceCategory.addPreference(filterLevel);

        StrideLengthPicker strideLengthPicker = new StrideLengthPicker(this);

        // Only the preference built by the picker is added; the picker object itself is not kept
        // by this activity.
        gpsPreferenceCategory.addPreference(strideLengthPicker.getNumberPickerPreference());

        return root;
    }



}
