/*
 * Counts unread notifications from the user's coach and from group facilitators. Facilitator
 * access codes are collected once in the constructor, and only when the user is in a group and
 * facilitator profiles are returned. The counts themselves are queried fresh on each call.
 */
package com.solveren.wlc.notification;

import android.content.Context;

import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.android.groups.model.GroupsNotificationTable;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.model.group.GroupMemberList;
import com.solveren.wlc.coaching.data.CoachingDataAccess;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class NotificationCounter {

    private final CoachingDataAccess coachingDataAccess;
    private final GroupsNotificationTable groupsNotificationTable;
    /**
     * Stays empty when the user is not in a group or no facilitator profiles were returned, which
     * makes the facilitator count zero.
     */
    private final List<String> groupFacilitatorAccessCodes;

    public NotificationCounter(Context context) {
        this.coachingDataAccess = new CoachingDataAccess(context);
        this.groupsNotificationTable = new GroupsNotificationTable(context);
        this.groupFacilitatorAccessCodes = new ArrayList<>();

        if (NoomGroupsUtilities.inNoomGroup(context)) {
            List<GroupMemberList.GroupMemberEntry> groupFacilitatorProfiles = NoomGroupsUtilities.getGroupFacilitatorProfiles(context);
            if (groupFacilitatorProfiles != null) {
                List<String> accessCodes = CollectionUtils.collect(groupFacilitatorProfiles, new CollectionUtils.KeyBuilder<String, GroupMemberList.GroupMemberEntry>() {
                    @Nonnull
                    @Override
                    public String getKey(int index, @Nonnull GroupMemberList.GroupMemberEntry groupMemberEntry) {
                        return groupMemberEntry.accessCode;
                    }
                });
                groupFacilitatorAccessCodes.addAll(accessCodes);
            }
        }
    }

    public int getUnreadCoachNotifications() {
        return coachingDataAccess.getUnreadMessagesFromCoachCount();
    }

    public int getUnreadGroupFacilitatorNotifications() {
        // Skips the table query entirely when there are no facilitator codes.
        if (groupFacilitatorAccessCodes.size() > 0) {
            return groupsNotificationTable.getUnreadNotifications(groupFacilitatorAccessCodes);
        }
        return 0;
    }

    public int getUnreadNotifications() {
        // The sum of both sources: for example, 2 unread coach messages and 3 facilitator
        // notifications give 5. This is the number the badge update applies.
        return getUnreadCoachNotifications() + getUnreadGroupFacilitatorNotifications();
    }


}
