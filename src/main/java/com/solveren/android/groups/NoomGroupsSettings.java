package com.solveren.android.groups;

import android.content.Context;

import androidx.annotation.Nullable;

import com.solveren.android.groups.decorator.GroupMemberCache;
import com.solveren.common.utils.JsonUtils;
import com.solveren.model.group.GroupMemberList;
import com.solveren.model.group.GroupProfileData;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import org.threeten.bp.ZonedDateTime;

/**
 * Group state kept on the device in its own preference file. The time the feed was last closed is
 * kept in the shared SettingsTable instead.
 */
public class NoomGroupsSettings {

    /**
     * Counter of unread notifications. It is 0 until a value has been set.
     */
    private static String KEY_UNREAD_NOTIFICATIONS_COUNTER = "key_unread_message_counter";

    private static final String NOOM_GROUPS_LOCAL_SETTINGS_FILE_NAME = "NoomGroupsSettings";
    private static final String GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY = "PREFERENCES_GROUP_MEMBER_LIST";
    private static final String GROUPS_PREFERENCES_GROUP_PROFILE_DATA = "PREFERENCES_GROUP_PROFILE_DATA";
    private static final String GROUPS_FIRST_MEMBER_DIALOG_SHOWN = "GROUPS_FIRST_MEMBER_DIALOG_SHOWN";

    private final PreferenceFileHelper helper;
    private final SettingsTable settingsTable;

    public NoomGroupsSettings(Context context) {
        this.helper = new PreferenceFileHelper(context, NOOM_GROUPS_LOCAL_SETTINGS_FILE_NAME);
        this.settingsTable = SettingsTable.getInstance(context);
    }

    /**
     * false until a value has been stored.
     */
    public boolean getFirstMemberDialogShown() {
        return helper.getBoolean(GROUPS_FIRST_MEMBER_DIALOG_SHOWN, false);
    }

    public GroupMemberList getGroupMemberList() {
        // Null here means no list has been stored yet. Callers treat a null return as "no group
        // members known".
        String serialized = helper.getString(GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY, null);
        if (serialized == null) {
            return null;
        }
        return JsonUtils.fromJsonNoRethrow(serialized, GroupMemberList.class);
    }

    public GroupProfileData getGroupProfileData() {
        String json = helper.getString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, null);
        if (json == null) {
            return null;
        }
        return GroupProfileData.createFromJson(json);
    }

    public int getUnreadNotificationsCounter() {
        return helper.getInt(KEY_UNREAD_NOTIFICATIONS_COUNTER, 0);
    }

    public ZonedDateTime getlastTimeGroupFeedWasClosed() {
        return settingsTable.getZonedDateTimeSetting(Setting.SettingName.GROUPS_FEED_LAST_CLOSED_TIME, null);
    }

    /**
     * Clears only the group preference file, and commit writes it synchronously. The feed-closed
     * time in SettingsTable is kept.
     */
    public void reset() {
        helper.getSharedPreferences().edit().clear().commit();
    }

    public boolean setFirstMemberDialogShown(boolean firstMemberDialogShown) {
        return helper.setBoolean(GROUPS_FIRST_MEMBER_DIALOG_SHOWN, firstMemberDialogShown);
    }

    public void setGroupMemberList(@Nullable GroupMemberList groupMemberList) {
        if (groupMemberList == null) {
            helper.setString(GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY, null);
        }
        else {
            helper.setString(GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY, JsonUtils.toJsonNoRethrow(groupMemberList));
        }
        // Runs after every write, including null, so GroupMemberCache never serves members from an
        // older stored list.
        GroupMemberCache.invalidate();
    }

    public void setGroupProfileData(@Nullable GroupProfileData groupProfileData) {
        if (groupProfileData == null) {
            helper.setString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, null);
        }
        else {
            helper.setString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, groupProfileData.toJson());
        }
    }

    public void setUnreadNotificationsCounter(int counter) {
        helper.setInt(KEY_UNREAD_NOTIFICATIONS_COUNTER, counter);
    }

    public void setlastTimeGroupFeedWasClosed(ZonedDateTime zonedDateTime) {
        settingsTable.storeSettingWithName(Setting.SettingName.GROUPS_FEED_LAST_CLOSED_TIME, zonedDateTime);
    }
}
