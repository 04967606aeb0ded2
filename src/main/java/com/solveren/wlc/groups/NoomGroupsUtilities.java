/*
 * Static helpers for the groups feature that read stored group state through
 * NoomGroupsLocalSettings, call the groups server, and build group-related UI text and dialogs.
 * Every local lookup creates a fresh settings object and parses the stored JSON again, so results
 * reflect the latest write at the cost of a parse per call. A missing membership is reported as
 * group id -1, which hasGroup and inNoomGroup test for. A missing member list shows up as null, 0
 * or an empty list depending on the method. Server calls go through
 * CoachBaseApi.secure().asyncPost and hand results to the caller's CallbackAdapter.
 */
package com.solveren.wlc.groups;

import com.solveren.android.groups.APIUtilities;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.android.AppConfiguration;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.groups.model.GroupMemberList.GroupMemberEntry;
import com.solveren.wlc.groups.model.GroupMembership;
import com.solveren.wlc.groups.model.GroupMembershipData;
import com.solveren.wlc.groups.model.GroupProfile;
import com.solveren.wlc.ui.groups.feed.GroupMemberListActivity;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.resources.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NoomGroupsUtilities {
    public static final String NOOM_GROUPS = "noom_groups";

    /**
     * Returns null, not an empty list, when no member list is stored; the callers below check for
     * that before iterating.
     */
    public static List<GroupMemberEntry> getGroupMemberProfiles(Context context) {
        NoomGroupsLocalSettings groupsLocalSettings = new NoomGroupsLocalSettings(context);
        GroupMemberList groupMemberList = groupsLocalSettings.getGroupMemberList();
        return groupMemberList == null ? null : groupMemberList.getMembers();
    }

    /**
     * Removes at most the first entry whose access code matches, then writes the whole list back,
     * which also invalidates GroupMemberCache; nothing is written when there is no stored list or
     * no match. Breaking right after the removal stops the loop before it walks indices that have
     * just shifted.
     */
    public static void removeUserFromGroupMembers(Context context, String accessCode){
        NoomGroupsLocalSettings groupsLocalSettings = new NoomGroupsLocalSettings(context);
        GroupMemberList groupMemberList = groupsLocalSettings.getGroupMemberList();

        if (groupMemberList == null) {
            return;
        }
        for (int i = 0; i < groupMemberList.getMembers().size(); i++){
            if(groupMemberList.getMembers().get(i).accessCode.equals(accessCode)){
                groupMemberList.getMembers().remove(i);
                groupsLocalSettings.setGroupMemberList(groupMemberList);
                break;
            }
        }
    }

    /**
     * Linear scan of the stored members that returns the first entry with an equal access code, or
     * null when nothing is stored or none matches.
     */
    public static GroupMemberEntry getGroupMemberProfile(Context context, String accessCode) {
        List<GroupMemberEntry> groupMemberProfiles = NoomGroupsUtilities.getGroupMemberProfiles(context);
        if (groupMemberProfiles != null) {
            for (GroupMemberEntry profile : groupMemberProfiles) {
                if (profile.accessCode.equals(accessCode)) {
                    return profile;
                }
            }
        }
        return null;
    }


    public static int getGroupSize(Context context) {
        List<GroupMemberEntry> groupMemberProfiles = NoomGroupsUtilities.getGroupMemberProfiles(context);
        return groupMemberProfiles == null ? 0 : groupMemberProfiles.size();
    }


    /**
     * -1 is the value for no stored membership; hasGroup and inNoomGroup both compare against it,
     * and an error is logged each time that case is hit, including through those two callers.
     */
    public static int getGroupId(Context context) {
        NoomGroupsLocalSettings groupsLocalSettings = new NoomGroupsLocalSettings(context);
        GroupMembership groupMembership = groupsLocalSettings.getGroupMembership();
        if (groupMembership != null) {
            return groupMembership.getGroupId();
        } else {
            Log.e("NoomGroupsUtilities - get group Id", "membership null");
            return -1;
        }
    }


    public static boolean hasGroup(Context context) {
        return getGroupId(context) != -1;
    }


    /**
     * Posts the profile's JSON as the form field profileJson to the server URL plus
     * /users/{accessCode}/saveProfile, adding test=true for debug users; the call returns at once
     * and the outcome arrives on listener.
     */
    public static void saveGroupProfileToServer(Context context, GroupProfile groupProfile, CallbackAdapter listener) {
        String accessCode = groupProfile.getAccessCode();
        String profileJson = groupProfile.getProfileData().toJson();
        String saveProfileUrl = APIUtilities.getServerUrl(context) + "/users/" + accessCode + "/saveProfile";
        FormEncodingBuilderWrapper builder = new FormEncodingBuilderWrapper();
        builder.add("profileJson", profileJson);
        if (LocalConfigurationFlags.DEBUG_USER) builder.add("test", "true");
        CoachBaseApi.secure().asyncPost(saveProfileUrl, builder, listener);
    }


    /**
     * Requests clustering at /users/{accessCode}/cluster; only debug users send a form body,
     * carrying test=true, while all others use the asyncPost overload without one.
     */
    public static void cluster(Context context, String accessCode, CallbackAdapter listener) {
        String getClusterUrl = APIUtilities.getServerUrl(context) + "/users/" + accessCode + "/cluster";
        if (LocalConfigurationFlags.DEBUG_USER) {
            FormEncodingBuilderWrapper builder = new FormEncodingBuilderWrapper();
            builder.add("test", "true");
            CoachBaseApi.secure().asyncPost(getClusterUrl, builder, listener);
        } else {
            CoachBaseApi.secure().asyncPost(getClusterUrl, listener);
        }
    }


    public static boolean isFacilitator(Context context) {
        GroupMembership membership = new NoomGroupsLocalSettings(context).getGroupMembership();
        return (membership != null) && (membership.getMembershipData().getStatus() == GroupMembershipData.Status.LEADER);
    }


    /**
     * Turns a timestamp into a relative label by elapsed seconds: under 60 s is less than a
     * minute, under an hour gives minutes and under a day gives hours, both through plural
     * resources. A negative difference (a future time) and anything past the yesterday case fall
     * through to a full date.
     */
    public static String getTimeStringFromServerTimestamp(Context context, Calendar timestamp) {

        Calendar timestampCalendar = DateUtils.getCalendarFromTimeInMillis(timestamp.getTimeInMillis());
        Calendar nowCalendar = Calendar.getInstance();
        long diff_seconds = (nowCalendar.getTimeInMillis() - timestampCalendar.getTimeInMillis()) / 1000L;
        int dayDiff = DateUtils.getDayDifference(timestampCalendar, nowCalendar);

        String timeString;

        Resources res = context.getResources();
        if (diff_seconds < 0) {
            final String format = res.getString(R.string.groups_time_on_date_format);
            timeString = getFormattedDate(format, timestampCalendar);
        } else if (diff_seconds < 60) {
            timeString = res.getString(R.string.groups_time_less_than_minute);
        } else if (diff_seconds < 3600) {
            // diff_seconds / 60 is long integer division, so the value is already truncated before
            // Math.round; for example 119 s gives 1 minute, and likewise 7199 s gives 1 hour
            // below.
            final int minutes = Math.round(diff_seconds / 60);
            timeString = res.getQuantityString(R.plurals.groups_time_x_minutes_ago, minutes, minutes);
        } else if (diff_seconds < 86400) {
            final int hours = Math.round(diff_seconds / 3600);
            timeString = res.getQuantityString(R.plurals.groups_time_x_hours_ago, hours, hours);
        } else if ((diff_seconds < 172800) && (dayDiff == 1)) {
            final String format = res.getString(R.string.groups_time_yesterday_format);
            timeString = getFormattedDate(format, timestampCalendar);
        } else {
            final String format = res.getString(R.string.groups_time_on_date_format);
            timeString = getFormattedDate(format, timestampCalendar);
        }

        return timeString;
    }


    /**
     * A new SimpleDateFormat is built per call, as that class is not thread-safe to share, and it
     * formats with StringUtils.SERVER_LOCALE rather than the device default.
     */
    private static String getFormattedDate(final String format, Calendar cal) {
        final SimpleDateFormat sdf = new SimpleDateFormat(format, StringUtils.SERVER_LOCALE);

        return sdf.format(cal.getTime());
    }

    /**
     * Both overloads send a tracking event under the noom_groups category; the second also
     * attaches eventValue as extra info.
     */
    public static void sendEventToServer(String eventName) {
        CoachBaseApi.eventTracker(NoomGroupsUtilities.NOOM_GROUPS, eventName).send();
    }
    public static void sendEventToServer(String eventName, String eventValue) {
        CoachBaseApi.eventTracker(NoomGroupsUtilities.NOOM_GROUPS, eventName).withInfo(eventValue).send();
    }


    public static boolean inNoomGroup(Context context) {
        // Both must hold. getGroupId also logs an error when there is no membership.
        return (NoomGroupsUtilities.getGroupId(context) != -1) && AppConfiguration.get().allowAccessToGroups();
    }

    /**
     * getQuantityString picks the plural form for the count, and String.format then inserts the
     * number; the positive button opens GroupMemberListActivity, and either button dismisses the
     * dialog.
     */
    public static void showNewPrivateMessageDialog(final Context context, int numOfUnreadMessages) {
        String msgFormat = context.getResources().getQuantityString(R.plurals.groups_message_dialog_message_format, numOfUnreadMessages);
        String msg = String.format(msgFormat, numOfUnreadMessages);

        new SimpleDialog(context)
                .withTitle(R.string.groups_message_dialog_title)
                .withText(msg)
                .withPositiveButton(R.string.groups_message_dialog_button)
                .withNegativeButton(R.string.simple_dialog_ok)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            context.startActivity(new Intent(context, GroupMemberListActivity.class));
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Returns a new list, empty rather than null when nothing is stored. Each leader is inserted
     * at index 0, so with several leaders the last one seen comes first, while non-leaders keep
     * their stored order; members [A, L1, B, L2] give [L2, L1, A, B].
     */
    public static List<GroupMemberEntry> getProfilesWithFacilitatorFirst(Context context) {
        List<GroupMemberEntry> profiles = NoomGroupsUtilities.getGroupMemberProfiles(context);

        List<GroupMemberEntry> sortedProfiles = new ArrayList<GroupMemberEntry>();

        if (profiles == null) {
            return sortedProfiles;
        }
        for (GroupMemberEntry profile : profiles) {
            if (profile.membershipData.isLeader()) {
                sortedProfiles.add(0, profile);
            } else {
                sortedProfiles.add(profile);
            }
        }
        return sortedProfiles;
    }
}
