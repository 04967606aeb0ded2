/*
 * Builds an auto-pause and auto-start settings screen in code. One category holds two list
 * preferences: the auto-pause detection interval and the auto-start countdown. super.onCreate runs
 * first, so the base class has set up the window and navigation bar before the hierarchy is
 * attached.
 */
package com.lorbebex.CardioTrainer.settings;

import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.lorbebex.resources.R;

public class SettingsAutostartAutopauseActivity extends CardioTrainerPreferenceActivty {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setPreferenceScreen(createPreferenceHierarchy());
    }

    /**
     * Each list maps its displayed entries to its entry values by index. The picked value is
     * persisted as a string under a key read from a string resource, so changing that resource
     * changes where the setting is stored.
     */
    private PreferenceScreen createPreferenceHierarchy() {
    	PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
        
        PreferenceCategory autopausePreferenceCategory = new PreferenceCategory(this);
        autopausePreferenceCategory.setTitle(R.string.autopause_autostart_settings_menu_title);
        // The category joins the root before preferences are added to it, because a preference
        // group gets its preference manager on attachment and needs it when children are added.
        root.addPreference(autopausePreferenceCategory);
        LabeledListPreference autopauseDetectionInterval =
            new LabeledListPreference(this);
        autopauseDetectionInterval.setTitle(R.string.autopause_settings_interval_title);
        autopauseDetectionInterval.setSummary(R.string.autopause_settings_interval_summary);
        autopauseDetectionInterval.setEntries(R.array.autopause_interval_displayed_values);
        autopauseDetectionInterval.setEntryValues(R.array.autopause_interval_values);
        autopauseDetectionInterval.setDialogTitle(R.string.autopause_settings_interval_title);
        // The key comes from resources rather than a literal, so other code reading the same
        // resource finds this value.
        autopauseDetectionInterval.setKey(getString(R.string.key_autopause_interval));
        autopausePreferenceCategory.addPreference(autopauseDetectionInterval);
        
        LabeledListPreference autostartDetectionInterval =
            new LabeledListPreference(this);
        autostartDetectionInterval.setTitle(R.string.autostart_settings_countdown_title);
        autostartDetectionInterval.setSummary(R.string.autostart_settings_countdown_summary);
        autostartDetectionInterval.setEntries(R.array.autostart_countdown_displayed_values);
        autostartDetectionInterval.setEntryValues(R.array.autostart_countdown_values);
        autostartDetectionInterval.setDialogTitle(R.string.autostart_settings_countdown_title);
        autostartDetectionInterval.setKey(getString(R.string.key_autostart_countdown));
        // Both lists share one category, so they appear together under the auto-pause and
        // auto-start title.
        autopausePreferenceCategory.addPreference(autostartDetectionInterval);

        
        return root;
    }
}
