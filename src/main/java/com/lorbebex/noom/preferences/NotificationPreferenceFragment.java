/*
 * Notification settings screen built on PreferenceFragmentCompat. onCreatePreferences inflates the
 * XML, sends an analytics event and creates a CustomPreferenceHelper on the screen. The helper
 * initializes its custom preferences on every onResume and saves them all on every onStop, so
 * initialization repeats each time the screen returns to the foreground and saving runs each time
 * it stops.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.solveren.android.experiments.ExperimentUtils;
import androidx.lifecycle.LifecycleOwnerKt;

import com.solveren.android.permissions.ActivityPermissionSystemBridge;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontCheckboxPreference;
import com.lorbebex.common.android.ui.fonts.CustomFontPreferenceCategory;
import com.lorbebex.noom.R;

public class NotificationPreferenceFragment extends PreferenceFragmentCompat {
    private CustomPreferenceHelper helper;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.notification_preferences);
        final FragmentContext context = new FragmentContext(this);
        // Sent from onCreatePreferences, so it fires once per creation of the preferences rather
        // than on every resume.
        CoachBaseApi.eventTracker("settings_opened_notification_preference").send();
        // As CustomPreferenceHelperFactory builds it: the activity's lifecycle scope and a
        // permission bridge bound to the activity.
        helper = new CustomPreferenceHelper(context, LifecycleOwnerKt.getLifecycleScope(requireActivity()),
                getPreferenceScreen(), new ActivityPermissionSystemBridge(requireActivity()));

        // Remove Medication reminders "Enable notification" option
        if (ExperimentUtils.isCourchNovo7(context)) {
            CustomFontCheckboxPreference medicationPreference =
                    findPreference(getString(R.string.medication_enable_notification_key));
            CustomFontPreferenceCategory prefCategory =
                    findPreference(getString(R.string.notification_preferences_reminders_category_key));
            // The removal happens before onResume, so the helper's first
            // initializeCustomPreferences call sees a screen without the medication row.
            prefCategory.removePreference(medicationPreference);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.initializeCustomPreferences();
    }

    @Override
    public void onStop() {
        super.onStop();
        helper.saveAll();
    }
}
