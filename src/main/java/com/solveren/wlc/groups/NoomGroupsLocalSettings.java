/*
 * Persists the groups feature's local state in one named preference file through
 * PreferenceFileHelper: the membership, member list and profile data as JSON strings, plus several
 * boolean flags and an unread counter. Each object setter serializes with toJson, or passes null
 * to the helper when given null. Each getter reads the string back with null as the default and
 * returns null without parsing when nothing is stored. Instances hold no state beyond the helper,
 * so any number can be created against the same file and they see the same values.
 */
package com.solveren.wlc.groups;

import android.content.Context;

import com.solveren.wlc.groups.decorator.GroupMemberCache;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.groups.model.GroupMembership;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class NoomGroupsLocalSettings {

    /**
     * The file name and key strings below locate values already saved on a device; renaming any of
     * them makes earlier values unreadable, and the getters then return their defaults.
     */
    private static final String NOOM_GROUPS_LOCAL_SETTINGS_FILE_NAME = "NoomGroupsLocalSettings";

    private static final String GROUPS_PREFERENCES_GROUP_MEMBERSHIP_KEY = "PREFERENCES_GROUP_MEMBERSHIP";
    private static final String GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY = "PREFERENCES_GROUP_MEMBER_LIST";
    private static final String GROUPS_PREFERENCES_GROUP_PROFILE_DATA = "PREFERENCES_GROUP_PROFILE_DATA";
    private static final String GROUPS_WAIT_FOR_MANUAL_CLUSTERING = "GROUPS_WAIT_FOR_MANUAL_CLUSTERING";
    private static final String GROUPS_PROMO_DIALOG_SHOWN = "GROUPS_PROMO_DIALOG_SHOWN";
    private static final String GROUPS_FIRST_MEMBER_DIALOG_SHOWN = "GROUPS_FIRST_MEMBER_DIALOG_SHOWN";

    /**
     * Stored under SIGNUP_FLOW_COMPLETED, without the GROUPS_ prefix the other keys carry.
     */
    private static final String GROUPS_SIGNUP_FLOW_COMPLETED = "SIGNUP_FLOW_COMPLETED";

    private static String KEY_UNREAD_NOTIFICATIONS_COUNTER = "key_unread_message_counter";

    private final PreferenceFileHelper helper;

    public NoomGroupsLocalSettings(Context appContext) {
        helper = new PreferenceFileHelper(appContext, NOOM_GROUPS_LOCAL_SETTINGS_FILE_NAME);
    }

    /**
     * Clears every key in this file, covering membership, member list, profile, flags and counter
     * alike; commit writes synchronously before returning, so a read right after sees the empty
     * file.
     */
    public void reset() {
        helper.getSharedPreferences().edit().clear().commit();
    }

    public void setGroupMembership(GroupMembership groupMembership) {
        if (groupMembership == null) {
            helper.setString(GROUPS_PREFERENCES_GROUP_MEMBERSHIP_KEY, (String) null);
        } else {
            helper.setString(GROUPS_PREFERENCES_GROUP_MEMBERSHIP_KEY, groupMembership.toJson());
        }
    }

    public GroupMembership getGroupMembership() {
        String json = helper.getString(GROUPS_PREFERENCES_GROUP_MEMBERSHIP_KEY, null);
        return json != null ? GroupMembership.fromJson(json) :  null;
    }

    /**
     * Unlike the membership and profile setters, this one calls GroupMemberCache.invalidate after
     * writing, in both the null and non-null case, so whatever that cache holds is dropped
     * whenever the stored list changes.
     */
    public void setGroupMemberList(GroupMemberList groupMemberList) {
        if (groupMemberList == null) {
            helper.setString(GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY, (String) null);
        } else {
            helper.setString(GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY, groupMemberList.toJson());
        }
        GroupMemberCache.invalidate();
    }

    public GroupMemberList getGroupMemberList() {
        String json = helper.getString(GROUPS_PREFERENCES_GROUP_MEMBER_LIST_KEY, null);
        return json != null ? GroupMemberList.fromJson(json) :  null;
    }

    public void setGroupProfileData(GroupProfileData groupProfileData) {
        if (groupProfileData == null) {
            helper.setString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, (String) null);
        } else {
            helper.setString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA,
                             groupProfileData.toJson());
        }
    }

    public GroupProfileData getGroupProfileData() {
        String json = helper.getString(GROUPS_PREFERENCES_GROUP_PROFILE_DATA, null);
        return json != null ? GroupProfileData.createFromJson(json) :  null;
    }

    /**
     * Defaults to false when the flag was never written or after reset, as do the other boolean
     * getters here.
     */
    public boolean getSignupFlowCompletedStatus() {
        return helper.getBoolean(GROUPS_SIGNUP_FLOW_COMPLETED, false);
    }

    public void setSignupFlowCompletedStatus(boolean completed) {
        helper.setBoolean(GROUPS_SIGNUP_FLOW_COMPLETED, completed);
    }

    public boolean isWaitingForManualClustering() {
        return helper.getBoolean(GROUPS_WAIT_FOR_MANUAL_CLUSTERING, false);
    }

    public void setIsWaitingForManualClustering(boolean areWeWaiting) {
        helper.setBoolean(GROUPS_WAIT_FOR_MANUAL_CLUSTERING, areWeWaiting);
    }


    /**
     * The counter is stored as given, with no clamping; getUnreadNotificationsCounter returns 0
     * when nothing has been saved or after reset.
     */
    public void setUnreadNotificationsCounter(int counter) {
        helper.setInt(KEY_UNREAD_NOTIFICATIONS_COUNTER, counter);
    }

    public int getUnreadNotificationsCounter() {
        return helper.getInt(KEY_UNREAD_NOTIFICATIONS_COUNTER, 0);
    }

    /**
     * Saves a setting that the promo dialog was shown
     * @param shown true promo dialog was shown, false if you are undoing that.
     * @return true if set operation succeeded.
     */
    public boolean setGroupsPromoDialogShown(boolean shown){
        return helper.setBoolean(GROUPS_PROMO_DIALOG_SHOWN, shown);
    }

    /**
     * Returns whether the promo dialog was shown to the user.
     * @return true if promo dialog was shown.
     */
    public boolean getGroupsPromoDialogShown(){
        return helper.getBoolean(GROUPS_PROMO_DIALOG_SHOWN, false);
    }

    /**
     * Saves a setting that the first member dialog was shown
     * @param shown true first member dialog was shown, false if you are undoing that.
     * @return true if set operation succeeded.
     */
    public boolean setFirstMemberDialogShown(boolean shown){
        return helper.setBoolean(GROUPS_FIRST_MEMBER_DIALOG_SHOWN, shown);
    }

    /**
     * Returns whether the first member dialog was shown to the user.
     * @return true if first member dialog was shown.
     */
    public boolean getFirstMemberDialogShown(){
        return helper.getBoolean(GROUPS_FIRST_MEMBER_DIALOG_SHOWN, false);
    }

}
