/*
 * Keeps the groups feature's local state in one named preference file: a cached profile and member
 * list stored as JSON strings, boolean flags for one-time dialogs, signup and clustering, and an
 * integer unread counter. Each getter falls back to null, false or 0 when its key holds nothing,
 * so callers read those values as "never stored". Every setter writes through the same helper. The
 * member-list setter also calls GroupMemberCache.invalidate() after each write. reset() wipes the
 * whole file at once.
 */
package com.solveren.android.groups;

import android.content.Context;

import com.solveren.android.groups.decorator.GroupMemberCache;
import com.solveren.common.utils.JsonUtils;
import com.solveren.shared.groups.model.GroupMemberList;
import com.solveren.shared.groups.model.GroupProfileData;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class NoomGroupsLocalSettings {

    /**
     * The stored key reads "message" while the constant says notifications; renaming the string
     * would stop counters already saved under it from being read.
     */
    private static final String KEY_UNREAD_NOTIFICATIONS_COUNTER = "key_unread_message_counter";



    /**
     * Every key below lives in this one file, which is why reset() clears all of them together.
     */
    private static final String NOOM_GROUPS_LOCAL_SETTINGS_FILE_NAME = "NoomGroupsLocalSettings";

    private static final String GROUPS_PREFERENCES_GROUP_PROFILE_DATA = "PREFERENCES_GROUP_PROFILE_DATA";
    private static final String GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY = "PREFERENCES_GROUP_MEMBER_LIST";
    private static final String GROUPS_SIGNUP_FLOW_COMPLETED = "SIGNUP_FLOW_COMPLETED";
    private static final String GROUPS_FIRST_MEMBER_DIALOG_SHOWN = "GROUPS_FIRST_MEMBER_DIALOG_SHOWN";
    private static final String GROUPS_PROMO_DIALOG_SHOWN = "GROUPS_PROMO_DIALOG_SHOWN";
    private static final String GROUPS_WAIT_FOR_MANUAL_CLUSTERING = "GROUPS_WAIT_FOR_MANUAL_CLUSTERING";


    /**
     * Bound to the settings file in the constructor; all reads and writes in this class go through
     * it.
     */
    private final PreferenceFileHelper helper;

    public NoomGroupsLocalSettings(Context context) {
        helper = new PreferenceFileHelper(context, NOOM_GROUPS_LOCAL_SETTINGS_FILE_NAME);
    }

    /**
     * Returns null when the stored string is null, including when nothing was ever saved;
     * otherwise returns the object built by createFromJson.
     */
    public GroupProfileData getGroupProfileData() {
        final String jsonValue = helper.getString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, null);
        if (jsonValue != null) {
            return GroupProfileData.createFromJson(jsonValue);
        }
        return null;
    }

    public boolean getSignupFlowCompletedStatus() {
        return helper.getBoolean(GROUPS_SIGNUP_FLOW_COMPLETED, false);
    }
    public boolean getGroupsPromoDialogShown() {
        return helper.getBoolean(GROUPS_PROMO_DIALOG_SHOWN, false);
    }

    public boolean getFirstMemberDialogShown() {
        return helper.getBoolean(GROUPS_FIRST_MEMBER_DIALOG_SHOWN, false);
    }

    /**
     * Parses the stored JSON into a GroupMemberList through JsonUtils, or returns null when no
     * string is stored.
     */
    public GroupMemberList getGroupMemberList() {
        final String jsonValue = helper.getString(GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY, null);
        if (jsonValue != null) {
            return JsonUtils.fromJsonNoRethrow(jsonValue, GroupMemberList.class);
        }
        return null;
    }

    public int getUnreadNotificationsCounter() {
        return helper.getInt(KEY_UNREAD_NOTIFICATIONS_COUNTER, 0);
    }

    public boolean isWaitingForManualClustering() {
        return helper.getBoolean(GROUPS_WAIT_FOR_MANUAL_CLUSTERING, false);
    }

    /**
     * commit() writes synchronously on the calling thread, so every key is gone from disk before
     * this returns.
     */
    public void reset(){
        helper.getSharedPreferences().edit().clear().commit();
    }

    /**
     * Passes back the helper's result for the write, which setSignupFlowCompletedStatus discards.
     */
    public boolean setFirstMemberDialogShown(boolean wasShown) {
        return helper.setBoolean(GROUPS_FIRST_MEMBER_DIALOG_SHOWN, wasShown);
    }

    /**
     * A null list is handed to setString as null rather than serialized.
     */
    public void setGroupMemberList(final GroupMemberList value) {
        if (value == null) {
            helper.setString(GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY, null);
        } else {
            helper.setString(GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY, JsonUtils.toJsonNoRethrow(value));
        }
        // Runs after the write in both branches, so anything that reloads on invalidation sees the
        // value just stored, null included.
        GroupMemberCache.invalidate();
    }

    /**
     * Same write pattern as setGroupMemberList, but it serializes with profileData.toJson() and
     * does not touch GroupMemberCache.
     */
    public void setGroupProfileData(final GroupProfileData profileData) {
        if (profileData == null) {
            helper.setString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, null);
        } else {
            helper.setString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, profileData.toJson());
        }
    }

    public void setSignupFlowCompletedStatus(boolean isSignupFlowCompleted) {
        helper.setBoolean(GROUPS_SIGNUP_FLOW_COMPLETED, isSignupFlowCompleted);
    }

    public boolean setGroupsPromoDialogShown(boolean wasShown) {
        return helper.setBoolean(GROUPS_PROMO_DIALOG_SHOWN, wasShown);
    }

    public void setIsWaitingForManualClustering(boolean isWaiting) {
        helper.setBoolean(GROUPS_WAIT_FOR_MANUAL_CLUSTERING, isWaiting);
    }
  
    public void setUnreadNotificationsCounter(int counter) {
        helper.setInt(KEY_UNREAD_NOTIFICATIONS_COUNTER, counter);
    }
}
