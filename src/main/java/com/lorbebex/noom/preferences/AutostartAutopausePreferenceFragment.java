/*
 * Pairs each auto-start or auto-pause on/off checkbox with the list that holds its value. The
 * checkbox shows checked when the list holds anything other than null or "0", the list is editable
 * only while checked, and unchecking resets the list to its first entry.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;
import android.view.View;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;

import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.noom.R;

public class AutostartAutopausePreferenceFragment extends BasePreferenceFragment {
    private void attachListToCheckbox(String checkboxKey, int listKey) {
        CheckBoxPreference checkbox = findPreference(checkboxKey);
        ListPreference list = findPreference(getString(listKey));

        boolean isListEnabled = list.getValue() != null && !list.getValue().equals("0");
        checkbox.setChecked(isListEnabled);
        list.setEnabled(isListEnabled);

        checkbox.setOnPreferenceChangeListener((preference, newValue) -> {
            boolean isChecked = (Boolean)newValue;
            list.setEnabled(isChecked);
            if (!isChecked) {
                // Index 0 is stored as the list's value, and on the next load that value decides
                // whether the checkbox starts checked.
                list.setValueIndex(0);
            }
            return true;
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must precede addPreferencesFromResource so the inflated preferences read and write the
        // application's preference file.
        getPreferenceManager().setSharedPreferencesName(ApplicationPreferences.getApplicationPrefsName());

        addPreferencesFromResource(R.xml.autopause_autostart);

        attachListToCheckbox("key_autopause_enabled", R.string.key_autopause_interval);
        attachListToCheckbox("key_autostart_enabled", R.string.key_autostart_countdown);
    }
}
