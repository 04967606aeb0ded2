/*
 * Keeps the Facebook sharing preferences in step with the active Facebook session and starts login
 * when the setup entry is clicked. On construction and on each session change it refreshes the
 * setup summary. It also enables the share-exercises entry only while a session is open. A click
 * on the setup entry either opens a new active session with the login UI or asks the existing
 * session for publish permission.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.fragment.app.Fragment;

import com.facebook.Session;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

import java.util.Arrays;

public class SharingPreferencesController implements Preference.OnPreferenceClickListener {
    private Context context;
    private Fragment fragment;
    private PreferenceScreen preferences;

    public SharingPreferencesController(Fragment fragment, PreferenceScreen preferences) {
        this.context = new FragmentContext(fragment);
        this.fragment = fragment;
        this.preferences = preferences;
        // The summary is set before the listener is attached, so the screen shows the current
        // session state as soon as the controller exists.
        updateFacebookSetupSummary();
        preferences.findPreference(context.getString(R.string.facebook_setup_fake_key))
            .setOnPreferenceClickListener(this);
    }

    private void updateFacebookSetupSummary() {
        Session session = Session.getActiveSession();
        boolean sessionOpened;
        if (session == null || !session.isOpened()) {
            sessionOpened = false;
        } else {
            sessionOpened = true;
        }
        // The summary changes to the complete text only while a session is open. When no session
        // is open, the summary keeps whatever it already had.
        if (sessionOpened) {
            preferences 
                .findPreference(context.getString(R.string.facebook_setup_fake_key))
                    .setSummary(R.string.facebook_setup_complete_summary);
        }
        preferences.findPreference(context.getString(R.string.facebook_share_exercises_key))
            .setEnabled(sessionOpened);
    }

    /**
     * Returns true for every preference, so the click counts as handled even when the key does not
     * match the setup entry.
     */
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (key.equals(context.getString(R.string.facebook_setup_fake_key))) {
            onClickFacebookLogin();
        }
        return true;
    }

    private void onClickFacebookLogin() {
        Session session = Session.getActiveSession();
        // With no session, an already open session or a closed one, a new active session is opened
        // with the login UI allowed. A session in any other state gets an open-for-publish request
        // asking for publish_actions.
        if (session == null || session.isOpened() || session.isClosed()) {
            Session.openActiveSession(context, fragment, true, null);
        } else {
            session.openForPublish(new Session.OpenRequest(fragment)
                    .setPermissions(Arrays.asList("publish_actions")));
        }
    }

    /**
     * The session and exception passed in are ignored, and the state is read again from the active
     * session.
     */
    public void onSessionStateChange(Session session, Exception exception) {
        updateFacebookSetupSummary();
    }
}
