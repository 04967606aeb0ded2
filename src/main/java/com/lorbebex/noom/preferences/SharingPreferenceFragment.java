/*
 * A preference screen for sharing settings. It loads its entries from XML, hands the screen to a
 * controller that manages the Facebook setup entry, and passes session state changes on to that
 * controller.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;
import android.view.View;

import com.facebook.Session;
import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.lorbebex.resources.R;

public class SharingPreferenceFragment extends BasePreferenceFragment {
    private SharingPreferencesController controller;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences must be added before the controller is built, because its constructor looks
        // them up by key.
        addPreferencesFromResource(R.xml.sharing_preferences);
        controller = new SharingPreferencesController(this, getPreferenceScreen());
    }

    public void onSessionStateChange(Session session, Exception exception) {
        controller.onSessionStateChange(session, exception);
    }
}
