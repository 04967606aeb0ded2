/*
 * Holds six group notification switches, loaded from a stored JSON setting and written back as
 * JSON. With no stored setting, or with a key missing, each switch is true. The setters change
 * only this object until saveSettings stores the whole set again.
 */
package com.solveren.wlc.groups;

import android.content.Context;

import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsNotificationSettings {
    /**
     * These true defaults stay in effect when no stored setting exists.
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
        Setting notificationSetting = settingsTable.getByName(Setting.SettingName.GROUPS_NOTIFICATION);
        if (notificationSetting != null) {
            fromJson(notificationSetting.value);
        }
    }

    /**
     * optBoolean returns true for a missing key. Text that is not valid JSON throws a
     * RuntimeException, which fails the constructor.
     */
    private void fromJson(String jsonString) {
        try {
            JSONObject jsonSettings = new JSONObject(jsonString);
            showNotifications = jsonSettings.optBoolean("showNotifications", true);
            playSound = jsonSettings.optBoolean("playSound", true);
            vibrate = jsonSettings.optBoolean("vibrate", true);
            phoneLight = jsonSettings.optBoolean("phoneLight", true);
            alertOnPosts = jsonSettings.optBoolean("alertOnPosts", true);
            alertOnComments = jsonSettings.optBoolean("alertOnComments", true);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The keys must match those read in fromJson, or a save-and-load round trip would reset the
     * affected switches to true.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("showNotifications", showNotifications);
        jsonObject.put("playSound", playSound);
        jsonObject.put("vibrate", vibrate);
        jsonObject.put("phoneLight", phoneLight);
        jsonObject.put("alertOnPosts", alertOnPosts);
        jsonObject.put("alertOnComments", alertOnComments);

        return jsonObject;
    }
    
    public String toJson() {

        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    public boolean showNotifications() {
        return showNotifications;
    }

    public boolean playSound() {
        return playSound;
    }

    public boolean vibrate() {
        return vibrate;
    }

    public boolean phoneLight() {
        return phoneLight;
    }

    public boolean alertOnPosts() {
        return alertOnPosts;
    }

    public boolean alertOnComments() {
        return alertOnComments;
    }


    public void setShowNotifications(boolean showNotifications) {
        this.showNotifications = showNotifications;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setPhoneLight(boolean phoneLight) {
        this.phoneLight = phoneLight;
    }

    public void setAlertOnPosts(boolean alertOnPosts) {
        this.alertOnPosts = alertOnPosts;
    }

    public void setAlertOnComments(boolean alertOnComments) {
        this.alertOnComments = alertOnComments;
    }
    
    public void saveSettings() {
        // This overwrites the stored setting with all six current values.
        settingsTable.storeSettingWithName(Setting.SettingName.GROUPS_NOTIFICATION, this.toJson());
    }
}
