/*
 * Preference fragment for group notification settings: onViewCreated inflates the XML and builds a
 * GroupsNotificationsPreferenceHelper on the screen, and onStop asks the helper to save. The
 * helper field is only set in onViewCreated, so onStop depends on that step having run.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;
import android.view.View;

import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

public class GroupsNotificationPreferenceFragment extends BasePreferenceFragment {

    private GroupsNotificationsPreferenceHelper helper;

    @Override
    public void onStop() {
        super.onStop();
        helper.savePreferences();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addPreferencesFromResource(R.xml.groups_notification_preferences);
        helper = new GroupsNotificationsPreferenceHelper(new FragmentContext(this), getPreferenceScreen());
    }
}
