/*
 * Holds six boolean group-notification preferences, all true by default, which are read from a
 * single JSON setting row when the object is built. The setters change only the in-memory values;
 * saveSettings writes all six back as one JSON string through toJson, using the same keys that
 * fromJson reads.
 */
package com.solveren.android.groups;

import android.content.Context;

import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsNotificationSettings {
    /**
     * These defaults stay in force when no stored row exists and when a stored row lacks a key.
     */
    private boolean showNotifications = true;
    private boolean playSound = true;
    private boolean vibrate = true;
    private boolean phoneLight = true;
    private boolean alertOnPosts = true;
    private boolean alertOnComments = true;

    private SettingsTable settingsTable;

    public GroupsNotificationSettings(Context context) {
        settingsTable = SettingsTable.getInstance(context);
        // When there is no stored row, parsing is skipped and every flag stays true.
        Setting setting = settingsTable.getByName(Setting.SettingName.GROUPS_NOTIFICATION);
        if (setting != null) {
            fromJson(setting.value);
        }
    }

    /**
     * optBoolean returns true for a missing key, so an empty object {} leaves every flag on.
     * Malformed JSON is rethrown as a RuntimeException, which escapes the constructor.
     */
    private void fromJson (String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            showNotifications = json.optBoolean("showNotifications", true);
            playSound = json.optBoolean("playSound", true);
            vibrate = json.optBoolean("vibrate", true);
            phoneLight = json.optBoolean("phoneLight", true);
            alertOnPosts = json.optBoolean("alertOnPosts", true);
            alertOnComments = json.optBoolean("alertOnComments", true);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean alertOnComments () {
        return alertOnComments;
    }

    public boolean alertOnPosts () {
        return alertOnPosts;
    }

    public boolean phoneLight() {
        return phoneLight;
    }

    public boolean playSound () {
        return playSound;
    }

    /**
     * Each save replaces the whole row with all six current values, whatever was stored before.
     */
    public void saveSettings () {
        settingsTable.storeSettingWithName(Setting.SettingName.GROUPS_NOTIFICATION, toJson());
    }

    public void setAlertOnComments (boolean alertOnComments) {
        this.alertOnComments = alertOnComments;
    }

    public void setAlertOnPosts (boolean alertOnPosts) {
        this.alertOnPosts = alertOnPosts;
    }

    public void setPhoneLight(boolean light) {
        this.phoneLight = light;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }

    public void setShowNotifications(boolean showNotifications) {
        this.showNotifications = showNotifications;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public boolean showNotifications () {
        return showNotifications;
    }

    public String toJson () {
        try {
            JSONObject json = toJsonObject();
            return json.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The keys match those read in fromJson, so saving and then constructing again restores the
     * same values.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("showNotifications", showNotifications);
        json.put("playSound", playSound);
        json.put("vibrate", vibrate);
        json.put("phoneLight", phoneLight);
        json.put("alertOnPosts", alertOnPosts);
        json.put("alertOnComments", alertOnComments);

        return json;
    }

    public boolean vibrate () {
        return vibrate;
    }


}
