/*
 * Static helpers for the user's group. Member and facilitator lookups read the cached member list
 * from a fresh NoomGroupsSettings on each call, while group id, paid status and leader status come
 * from the membership held by the dependency container reached through the context.
 * removeUserFromGroupMembers is the only helper that writes the cached list back. The rest format
 * server timestamps as relative times, pick placeholder photos, send tracking events and show the
 * dialog for new private messages.
 */
package com.solveren.android.groups;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.solveren.wlc.ui.groups.feed.GroupMemberListActivity;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.group.GroupMemberList;
import com.solveren.model.group.GroupMembership;
import com.solveren.model.profile.NoomProfile;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NoomGroupsUtilities {

    /**
     * Category name sent with every event from sendEventToServer.
     */
    public static final String NOOM_GROUPS = "noom_groups";

    /**
     * A new formatter is built on each call, using StringUtils.SERVER_LOCALE instead of the
     * device's default locale.
     */
    private static String getFormattedDate(String pattern, Calendar timestamp) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(pattern, StringUtils.SERVER_LOCALE);
        return sdf1.format(timestamp.getTime());
    }

    /**
     * Returns null when no member list is stored, but an empty list when the stored list has no
     * facilitators, so callers must handle both cases.
     */
    @Nullable
    public static List<GroupMemberList.GroupMemberEntry> getGroupFacilitatorProfiles(Context context) {
        NoomGroupsSettings settings = new NoomGroupsSettings(context);
        GroupMemberList groupMemberList = settings.getGroupMemberList();
        if (groupMemberList == null) {
            return null;
        }
        List<GroupMemberList.GroupMemberEntry> facilitatorMembers = new ArrayList<>();
        for (GroupMemberList.GroupMemberEntry profile : groupMemberList.members) {
            if (profile.isFacilitator()) {
                facilitatorMembers.add(profile);
            }
        }
        return facilitatorMembers;
    }

    /**
     * Returns -1 when there is no membership, and inNoomGroup depends on that value.
     */
    public static int getGroupId(Context context) {
        GroupMembership membership = getGroupMembership(context);
        if (membership != null) {
            return membership.getGroupId();
        }

        Log.e("NoomGroupsUtilities", "get group Id - membership null");

        return -1;
    }

    /**
     * Scans the cached list in order and returns the first entry whose access code matches.
     * Returns null when no list is stored or nothing matches.
     */
    public static GroupMemberList.GroupMemberEntry getGroupMemberProfile(Context context, String accessCode) {
        List<GroupMemberList.GroupMemberEntry> groupMembers = getGroupMemberProfiles(context);
        if (groupMembers == null) {
            return null;
        }
        for (GroupMemberList.GroupMemberEntry entry: groupMembers) {
            if (entry.accessCode.equals(accessCode)) {
                return entry;
            }
        }
        return null;
    }

    private static List<GroupMemberList.GroupMemberEntry> getGroupMemberProfiles(Context context) {
        NoomGroupsSettings settings = new NoomGroupsSettings(context);
        GroupMemberList groupMemberList = settings.getGroupMemberList();
        if (groupMemberList == null) {
            return null;
        }
        return groupMemberList.members;
    }

    private static GroupMembership getGroupMembership(Context context) {
        return ContextExtensionsKt.di(context).legacyUserAppStatusService().groupMembership();
    }

    /**
     * Counts the cached members, including facilitators. Returns 0 when no list is stored.
     */
    public static int getGroupSize(Context context) {
        List<GroupMemberList.GroupMemberEntry> groupMembers = getGroupMemberProfiles(context);
        if (groupMembers == null) {
            return 0;
        }
        return groupMembers.size();
    }

    /**
     * Always returns a new list, which is empty when none is stored. Each facilitator is inserted
     * at index 0, so facilitators come first in reverse stored order and other members keep their
     * order. For stored [A, F1, B, F2]: A gives [A], F1 gives [F1, A], B gives [F1, A, B], and F2
     * gives [F2, F1, A, B].
     */
    public static List<GroupMemberList.GroupMemberEntry> getProfilesWithFacilitatorFirst(Context context) {
        List<GroupMemberList.GroupMemberEntry> memberProfiles = getGroupMemberProfiles(context);
        List<GroupMemberList.GroupMemberEntry> sortedProfiles = new ArrayList<>();
        if (memberProfiles == null) {
            return sortedProfiles;
        }
        for (GroupMemberList.GroupMemberEntry profile : memberProfiles) {
            if (profile.isFacilitator()) {
                sortedProfiles.add(0, profile);
            }
            else {
                sortedProfiles.add(profile);
            }
        }
        return sortedProfiles;
    }

    /**
     * Picks a label from the elapsed time. Future timestamps and anything older than "yesterday"
     * get the date format. Under a minute gets a fixed string, under an hour gets minutes, and
     * under a day gets hours. The yesterday format is used only when the age is under 48 hours and
     * the calendar-day difference is 1.
     */
    public static String getTimeStringFromServerTimestamp(Context context, Calendar serverTimestamp) {
        Calendar timestamp = DateUtils.getCalendarFromTimeInMillis(serverTimestamp.getTimeInMillis());
        Calendar now = Calendar.getInstance();
        // The difference is in milliseconds and is divided down to whole seconds, truncating. A
        // timestamp ahead of the device clock gives a negative value.
        long deltaSeconds = (now.getTimeInMillis() - timestamp.getTimeInMillis()) / 1000;
        int dayDifference = DateUtils.getDayDifference(timestamp, now);
        Resources resources = context.getResources();
        String answer;
        if (deltaSeconds < 0) {
            String pattern = resources.getString(R.string.groups_time_on_date_format);
            answer = getFormattedDate(pattern, timestamp);
        }
        else if (deltaSeconds < 60) {
            answer = resources.getString(R.string.groups_time_less_than_minute);
        }
        else if (deltaSeconds < 60 * 60) {
            // deltaSeconds / 60 is integer division on a long, so the value is already truncated
            // before Math.round. For example, 119 seconds gives 1 minute.
            int minutes = Math.round(deltaSeconds / 60);
            answer = resources.getQuantityString(R.plurals.groups_time_x_minutes_ago, minutes, minutes);
        }
        else if (deltaSeconds < 60 * 60 * 24) {
            // The same truncation applies here: 7199 seconds gives 1 hour.
            int hours = Math.round(deltaSeconds / (60 * 60));
            answer = resources.getQuantityString(R.plurals.groups_time_x_hours_ago, hours, hours);
        }
        else if (deltaSeconds < 60 * 60 * 24 * 2 && dayDifference == 1) {
            String pattern = resources.getString(R.string.groups_time_yesterday_format);
            answer = getFormattedDate(pattern, timestamp);
        }
        else {
            String pattern = resources.getString(R.string.groups_time_on_date_format);
            answer = getFormattedDate(pattern, timestamp);
        }
        return answer;
    }

    /**
     * A user counts as in a group only when they are paid and getGroupId finds a membership,
     * meaning the id is not -1.
     */
    public static boolean inNoomGroup(Context context)
    {
        return ContextExtensionsKt.di(context).legacyUserAppStatusService().isPaidUser() && getGroupId(context) != -1;
    }

    /**
     * Returns false when there is no membership. Only LEADER status counts as facilitator here.
     */
    public static boolean isFacilitator(Context context) {
         GroupMembership membership = getGroupMembership(context);
        return (membership != null &&
                membership.getMembershipData().getStatus() == GroupMembership.GroupMembershipData.Status.LEADER);
    }

    @DrawableRes
    public static int profilePhotoPlaceholder(@Nullable NoomProfile.Gender gender) {
        // Any gender other than FEMALE, null included, gets the male placeholder.
        if (gender != null && gender == NoomProfile.Gender.FEMALE) {
            return R.drawable.default_profile_photo_female;
        } else {
            return R.drawable.default_profile_photo_male;
        }
    }

    /**
     * Removes only the first entry whose access code matches, saves the list and returns. Nothing
     * is saved when no list is stored or no entry matches.
     */
    public static void removeUserFromGroupMembers(Context context, String deletedUserAccessCode) {
        NoomGroupsSettings groupsSettings = new NoomGroupsSettings(context);
        GroupMemberList groupMembers = groupsSettings.getGroupMemberList();
        if (groupMembers == null) {
            return;
        }
        for (int i = 0; i < groupMembers.members.size(); i++) {
            GroupMemberList.GroupMemberEntry memberEntry = groupMembers.members.get(i);
            if (memberEntry.accessCode.equals(deletedUserAccessCode)) {
                // Returning straight after the removal means the loop never continues over the
                // shifted indices.
                groupMembers.members.remove(i);
                groupsSettings.setGroupMemberList(groupMembers);
                return;
            }
        }
    }

    public static void sendEventToServer(String action) {
        CoachBaseApi.eventTracker(NOOM_GROUPS, action).send();
    }

    public static void showNewPrivateMessageDialog(final Context context, int messageNumber)
    {
        Resources resources = context.getResources();

        // messageNumber only chooses the plural form here. The count itself is inserted by
        // String.format in the dialog text below.
        final String messageTemplate = resources.getQuantityString(R.plurals.groups_message_dialog_message_format, messageNumber);

        new SimpleDialog(context)
                .withTitle(R.string.groups_message_dialog_title)
                .withText(String.format(messageTemplate, messageNumber))
                .withPositiveButton(R.string.groups_message_dialog_button)
                .withNegativeButton(R.string.simple_dialog_ok)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button opens the group member list. Both buttons dismiss
                        // the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            context.startActivity(new Intent(context, GroupMemberListActivity.class));
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
