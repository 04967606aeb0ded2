/*
 * Binds the group notification checkbox preferences to GroupsNotificationSettings. The constructor
 * resolves each preference key from string resources, then calls initializePreferences, which
 * looks up all six checkboxes, seeds them from the settings and registers this object as their
 * change listener. Toggling show-notifications removes or re-adds the dependent rows, using the
 * Preference objects held in fields so they can be put back after removal. On Android O and above
 * the sound, vibrate and light rows are kept off the screen. Changes reach the settings through
 * setters, and savePreferences calls saveSettings.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.solveren.android.groups.GroupsNotificationSettings;
import com.lorbebex.noom.R;

public class GroupsNotificationsPreferenceHelper implements Preference.OnPreferenceChangeListener {

    private final String showNotificationsKey;
    private final String playSoundKey;
    private final String vibrateKey;
    private final String phoneLightKey;
    private final String alertOnPostsKey;
    private final String alertOnCommentsKey;

    private final PreferenceScreen preferences;
    private final Resources resources;
    private final GroupsNotificationSettings groupsNotificationSettings;

    public GroupsNotificationsPreferenceHelper(Context context, PreferenceScreen preferenceScreen) {
        preferences = preferenceScreen;

        resources = context.getResources();
        showNotificationsKey = resources.getString(R.string.groups_notifications_checkbox_show_notifications);
        playSoundKey = resources.getString(R.string.groups_notifications_checkbox_play_sound);
        vibrateKey = resources.getString(R.string.groups_notifications_checkbox_vibrate);
        phoneLightKey = resources.getString(R.string.groups_notifications_checkbox_phone_light);
        alertOnPostsKey = resources.getString(R.string.groups_notifications_checkbox_alert_on_posts);
        alertOnCommentsKey = resources.getString(R.string.groups_notifications_checkbox_alert_on_comments);

        groupsNotificationSettings = new GroupsNotificationSettings(context);

        initializePreferences();
    }

    /**
     * Held after lookup so that addPreferences can put removed rows back; once a row is off the
     * screen, findPreference can no longer return it.
     */
    CheckBoxPreference showNotificationPreference;
    CheckBoxPreference playSoundPreference;
    CheckBoxPreference vibratePreference;
    CheckBoxPreference phoneLightPreference;
    CheckBoxPreference alertOnPostsPreference;
    CheckBoxPreference alertOnCommentsPreference;

    /**
     * Called from onPreferenceChange when show-notifications becomes checked. The
     * show-notifications row is never removed, so it is not re-added.
     */
    private void addPreferences() {
        // Oreo or higher will handle all of the settings below. Don't try to manipulate them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            preferences.addPreference(playSoundPreference);
            preferences.addPreference(vibratePreference);
            preferences.addPreference(phoneLightPreference);
        }

        preferences.addPreference(alertOnPostsPreference);
        preferences.addPreference(alertOnCommentsPreference);
    }

    private void removeNotificationPreferencesIfOreoOrHigher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            removePreferenceIfExists(playSoundKey);
            removePreferenceIfExists(vibrateKey);
            removePreferenceIfExists(phoneLightKey);
        }
    }

    /**
     * The null check makes removing an absent row a no-op, because a row may already have been
     * removed by the show-notifications toggle or by the O check.
     */
    private void removePreferenceIfExists(String key) {
        Preference preference = preferences.findPreference(key);

        if (preference != null) {
            preferences.removePreference(preference);
        }
    }

    /**
     * Removes all five dependent rows but keeps show-notifications, so the master switch stays
     * available to turn them back on.
     */
    private void removePreferences() {
        removePreferenceIfExists(playSoundKey);
        removePreferenceIfExists(vibrateKey);
        removePreferenceIfExists(phoneLightKey);
        removePreferenceIfExists(alertOnPostsKey);
        removePreferenceIfExists(alertOnCommentsKey);
    }

    public void initializePreferences() {
        // Each findPreference result is dereferenced at once, so the XML needs a checkbox for
        // every key. All six are looked up before any removal, because a removed row could not be
        // found afterwards.
        showNotificationPreference = this.preferences.findPreference(showNotificationsKey);
        showNotificationPreference.setChecked(groupsNotificationSettings.showNotifications());
        showNotificationPreference.setOnPreferenceChangeListener(this);

        playSoundPreference = this.preferences.findPreference(playSoundKey);
        playSoundPreference.setChecked(groupsNotificationSettings.playSound());
        playSoundPreference.setOnPreferenceChangeListener(this);

        vibratePreference = this.preferences.findPreference(vibrateKey);
        vibratePreference.setChecked(groupsNotificationSettings.vibrate());
        vibratePreference.setOnPreferenceChangeListener(this);

        phoneLightPreference = this.preferences.findPreference(phoneLightKey);
        phoneLightPreference.setChecked(groupsNotificationSettings.phoneLight());
        phoneLightPreference.setOnPreferenceChangeListener(this);

        alertOnPostsPreference = this.preferences.findPreference(alertOnPostsKey);
        alertOnPostsPreference.setChecked(groupsNotificationSettings.alertOnPosts());
        alertOnPostsPreference.setOnPreferenceChangeListener(this);

        alertOnCommentsPreference = this.preferences.findPreference(alertOnCommentsKey);
        alertOnCommentsPreference.setChecked(groupsNotificationSettings.alertOnComments());
        alertOnCommentsPreference.setOnPreferenceChangeListener(this);

        // Reads the stored value rather than the checkbox, so a screen opened with notifications
        // off starts without the five dependent rows.
        if (!groupsNotificationSettings.showNotifications()) {
            removePreferences();
        }

        // Runs after the removal above. For example, with notifications off on O, playSoundKey is
        // already gone, so removePreferenceIfExists finds nothing and does nothing.
        removeNotificationPreferencesIfOreoOrHigher();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        boolean checked = (boolean) newValue;

        if (key.equals(showNotificationsKey)) {
            groupsNotificationSettings.setShowNotifications(checked);
            // On O and above, addPreferences brings back only the posts and comments rows,
            // matching the version check made at startup.
            if (checked) {
                addPreferences();
            } else {
                removePreferences();
            }
        }
        else if ( key.equals(playSoundKey) ) {
            groupsNotificationSettings.setPlaySound(checked);
        }
        else if ( key.equals(vibrateKey) ) {
            groupsNotificationSettings.setVibrate(checked);
        }
        else if ( key.equals(phoneLightKey) ) {
            groupsNotificationSettings.setPhoneLight(checked);
        }
        else if ( key.equals(alertOnPostsKey) ) {
            groupsNotificationSettings.setAlertOnPosts(checked);
        }
        else if ( key.equals(alertOnCommentsKey) ) {
            groupsNotificationSettings.setAlertOnComments(checked);
        }
        else
        {
            return false;
        }

        return true;
    }

    /**
     * Package-private; GroupsNotificationPreferenceFragment calls it from onStop, so saveSettings
     * runs each time that screen stops.
     */
    void savePreferences() {
        groupsNotificationSettings.saveSettings();
    }
}
