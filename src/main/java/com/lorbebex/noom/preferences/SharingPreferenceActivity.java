package com.lorbebex.noom.preferences;

import android.os.Bundle;

import com.facebook.Session;
import com.solveren.wlc.ui.base.BasePreferenceActivity;
import com.lorbebex.resources.R;

/**
 * Hook up Facebook, configure rules to share exercise download.
 */
public class SharingPreferenceActivity extends BasePreferenceActivity {
    private SharingPreferenceFragment sharingPreferenceFragment;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is kept in a field so that Facebook session changes can be passed on to it.
        sharingPreferenceFragment = new SharingPreferenceFragment();
        // The decorator of this version has one single-fragment layout for phones and tablets.
        activityDecorator.setTitle(R.string.preferences_title_social)
            .setupWithSingleFragment(sharingPreferenceFragment);
    }

    /**
     * Passes session changes on so the sharing preferences reflect the current login state.
     */
    public void onSessionStateChange(Session session, Exception exception) {
        sharingPreferenceFragment.onSessionStateChange(session, exception);
    }
}
