/*
 * Preference fragment for location settings that inflates location_preferences into the
 * application-wide preferences file and configures its stride length number picker through a
 * StrideLengthPicker.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.solveren.android.exerciselogging.settings.NumberPickerPreference;
import com.solveren.android.exerciselogging.settings.StrideLengthPicker;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.noom.R;

public class LocationTrackingPreferenceFragment extends BasePreferenceFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The file name has to be set before inflation so that the inflated preferences read and
        // store their values in that file rather than in the fragment's default one.
        getPreferenceManager().setSharedPreferencesName(ApplicationPreferences.getApplicationPrefsName());
        addPreferencesFromResource(R.xml.location_preferences);
        FragmentContext context = new FragmentContext(this);
        // Looked up by UserSettings.KEY_STRIDE_LENGTH, so the XML is expected to declare a
        // NumberPickerPreference under that key.
        NumberPickerPreference pickerPreference =
                findPreference(UserSettings.KEY_STRIDE_LENGTH);
        new StrideLengthPicker(context)
                .initializeNumberPickerPreference(pickerPreference);
    }
}
