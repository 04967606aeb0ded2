/*
 * Adjusts preference screens after their fragment is built, dispatching on the screen's key. The
 * accounts screen has its access-code entry's intent cleared and two entries removed, and the
 * weight-loss screen loses its target-weight and weekly-loss entries. Screens with any other key,
 * or with none, are left unchanged.
 */
package com.lorbebex.noom.preferences;

import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

/**
 * Intercepts the {@link PreferenceScreen} and updates it according to noom business logic.
 * Specially useful if a preference belongs to a preference screen we have already known (to the customizer) and it needs specific noom logic.
 */
public class PreferenceScreenCustomizer implements OnPreferenceFragmentCreatedListener {

    @Override
    public void onCreated(FragmentContext fragmentContext, View preferencesContainer, PreferenceScreen preferenceScreen) {
        // A screen without a key cannot match either screen key, so it returns before any key
        // comparison.
        if (!preferenceScreen.hasKey()) {
            return;
        }

        if (preferenceScreen.getKey().equals(fragmentContext.getString(R.string.key_preference_screen_accounts))) {
            customizeAccountPreferences(fragmentContext, preferenceScreen);
        } else if (preferenceScreen.getKey().equals(fragmentContext.getString(R.string.key_preference_screen_weight_loss))) {
            customizeWeightLossPreferences(fragmentContext, preferenceScreen);
        }
    }

    /**
     * Protected, so a subclass can change how the accounts screen is customized while onCreated
     * still dispatches to it.
     */
    protected void customizeAccountPreferences(FragmentContext fragmentContext, PreferenceScreen preferenceScreen) {
        // The access-code entry must exist on this screen, because the lookup result is used
        // without a null check.
        Preference copyAccessPreference = preferenceScreen.findPreference(fragmentContext.getString(R.string.key_preference_access_code));
        // With its intent cleared, tapping this entry no longer launches an activity through that
        // intent.
        copyAccessPreference.setIntent(null);

        int[] preferenceIds = new int[] {
                R.string.key_preference_subscribe_to_email,
                R.string.key_preference_sync_user_data,
        };

        removePreferencesFromScreen(fragmentContext, preferenceScreen, preferenceIds);
    }

    private void customizeWeightLossPreferences(FragmentContext fragmentContext, PreferenceScreen preferenceScreen) {
        int[] preferenceIds = new int[] {
                R.string.key_preference_target_weight,
                R.string.key_preference_weekly_loss,
        };

        removePreferencesFromScreen(fragmentContext, preferenceScreen, preferenceIds);
    }

    /**
     * Resolves each string id to its key and removes the matching preference. An id with no
     * matching preference is skipped, so listing a key that isn't on the screen is harmless.
     */
    private void removePreferencesFromScreen(FragmentContext fragmentContext, PreferenceScreen preferenceScreen, int[] preferenceIds) {
        for (int id : preferenceIds) {
            Preference preference = preferenceScreen.findPreference(fragmentContext.getString(id));
            if (preference != null) {
                preferenceScreen.removePreference(preference);
            }
        }
    }
}
