/*
 * Keeps a single GroupProfileData in the "NoomGroupsSettings" preference file, serialised as JSON
 * under one key. A missing entry reads back as null, and setting null writes null under that key.
 */
package com.solveren.groups;

import android.content.Context;

import com.solveren.model.group.GroupProfileData;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

/**
 * Persistent storage for various groups values and settings.
 */
public class NoomGroupsSettings {
    private final PreferenceFileHelper helper;

    private static final String GROUPS_PREFERENCES_GROUP_PROFILE_DATA = "PREFERENCES_GROUP_PROFILE_DATA";
    private static final String NOOM_GROUPS_LOCAL_SETTINGS_FILE_NAME = "NoomGroupsSettings";

    public NoomGroupsSettings(Context context) {
        helper = new PreferenceFileHelper(context, NOOM_GROUPS_LOCAL_SETTINGS_FILE_NAME);
    }

    public GroupProfileData getGroupProfileData() {
        // The null default tells an absent entry apart from stored JSON, so parsing only runs when
        // something was saved.
        String profileAsJson = helper.getString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, null);
        if (profileAsJson == null) {
            return null;
        }
        return GroupProfileData.createFromJson(profileAsJson);
    }

    public void setGroupProfileData(GroupProfileData profileData) {
        // Writes null under the key rather than calling toJson on a null object.
        if (profileData == null) {
            helper.setString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, null);
        } else {
            helper.setString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, profileData.toJson());
        }
    }
}
