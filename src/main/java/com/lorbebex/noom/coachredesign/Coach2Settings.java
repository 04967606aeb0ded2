/*
 * Wraps the preference file named by FILE_NAME and exposes two boolean flags: whether the
 * multi-page welcome was completed and whether the fake setup was completed. Each flag reads false
 * until it is written.
 */
package com.lorbebex.noom.coachredesign;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class Coach2Settings {

    public static final String FILE_NAME = "couch2";

    /**
     * This key is public, so other code can read or write the same entry in this file directly.
     */
    public static final String KEY_WAS_FAKE_SETUP_COMPLETED = "KEY_WAS_FAKE_SETUP_COMPLETED";
    private static final String KEY_LAST_DAY_COMPLETED = "KEY_LAST_DAY_COMPLETED";
    private static final String KEY_HAS_SEEN_MULTIPAGE_WELCOME = "HAS_SEEN_MULTIPAGE_WELCOME";

    private PreferenceFileHelper helper;

    public Coach2Settings(Context context) {
        this.helper = new PreferenceFileHelper(context, FILE_NAME);
    }

    public boolean wasWelcomeCompleted() {
        return helper.getBoolean(KEY_HAS_SEEN_MULTIPAGE_WELCOME, false);
    }

    public void setWelcomeCompleted(boolean value) {
        helper.setBoolean(KEY_HAS_SEEN_MULTIPAGE_WELCOME, value);
    }

    public boolean wasFakeSetupCompleted() {
        return helper.getBoolean(KEY_WAS_FAKE_SETUP_COMPLETED, false);
    }

    public void setFakeSetupCompleted(boolean value) {
        helper.setBoolean(KEY_WAS_FAKE_SETUP_COMPLETED, value);
    }
}
