/*
 * Persists one forum email string in a private SharedPreferences file: saveEmail writes it and
 * getEmail reads it back, returning null until something has been saved.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.content.SharedPreferences;

public class ForumSettings {
    private static String SETTINGS_FILE_NAME = "NoomForumSettings";

    private static String KEY_FORUM_EMAIL = "key_forum_email";
    private final Context appContext;

    
    public ForumSettings(Context appContext) {
        this.appContext = appContext;
    }

    public void saveEmail(String email) {
        SharedPreferences.Editor editor = getForumPreferences().edit();
        editor.putString(KEY_FORUM_EMAIL, email);
        // commit writes synchronously before returning, so a getEmail call right after sees the
        // new value.
        editor.commit();
    }

    public String getEmail() {
        SharedPreferences sharedPrefs = getForumPreferences();
        return sharedPrefs.getString(KEY_FORUM_EMAIL, null);
    }

    private SharedPreferences getForumPreferences() {
        return appContext.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
    }
}
