/*
 * Shows the account preferences from XML, attaches an AccountPreferenceController to them, and
 * releases the controller's subscriptions when the fragment is destroyed.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

import com.solveren.android.settings.R;
import com.solveren.android.settings.SettingsComponentKt;

public class AccountPreferenceFragment extends PreferenceFragmentCompat  {

    private AccountPreferenceController controller;

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        addPreferencesFromResource(R.xml.account_preferences);

        // Must come after addPreferencesFromResource, since the controller looks up its items on
        // the screen as soon as it is built.
        controller = SettingsComponentKt
                .SettingsComponent(requireActivity().getApplication(), requireActivity())
                .accountPreferenceControllerFactory()
                .create(getPreferenceScreen(), requireActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The check covers destruction before onCreatePreferences has run; the reference is
        // dropped after clearing.
        if(controller != null) {
            controller.clear();
            controller = null;
        }
    }
}
