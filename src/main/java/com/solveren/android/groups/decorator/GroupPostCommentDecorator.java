/*
 * Wraps a group post comment for display, pairing its raw fields with member entries and profile
 * details looked up by access code. The constructor resolves one member entry per access code in
 * the comment's hearted-by list. It keeps heartedByEntries in the same order so that addHeartedBy
 * and removeHeartedBy can keep both lists aligned by position. Whether the comment counts as new
 * depends on the signed-in user's access code and on the time the group feed was last closed, both
 * read afresh on each call.
 */
package com.solveren.android.groups.decorator;

import android.content.Context;

import com.solveren.android.groups.NoomGroupsSettings;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.group.GroupMemberList;
import com.solveren.model.group.post.GroupPostComment;
import com.solveren.model.group.post.GroupPostCommentExtraData;
import com.solveren.model.profile.NoomProfile;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.lorbebex.common.android.utils.AccessCodeSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class GroupPostCommentDecorator {
    private Context context;
    private NoomGroupsSettings groupSettings;

    private final GroupPostComment comment;
    private final ProfileDataAccess profileAccess;
    private final GroupMemberCache memberCache;

    /**
     * Parallel to comment.heartedBy: index i holds the entry for the i-th access code, or null
     * when the cache could not resolve it.
     */
    private final List<GroupMemberList.GroupMemberEntry> heartedByEntries;

    public GroupPostCommentDecorator(Context context, GroupPostComment comment) {
        this.context = context;
        this.comment = comment;
        profileAccess = new ProfileDataAccess(context);
        memberCache = new GroupMemberCache(context);

        heartedByEntries = new ArrayList<>();
        for (String heartedBy: comment.heartedBy) {
            // Each lookup can reload the saved member list or start a profile request for an
            // unknown code.
            heartedByEntries.add(memberCache.getEntryForAccessCode(heartedBy));
        }

        groupSettings = new NoomGroupsSettings(context);
    }

    private boolean commentIsFromMe() {
        // Read on every call, so a change of signed-in user is picked up without rebuilding the
        // decorator.
        String myAccessCode = new AccessCodeSettings(context).getAccessCode();
        return StringUtils.equals(comment.getCommentedBy(), myAccessCode);
    }

    public void addHeartedBy(String accessCode) {
        comment.addHeartedBy(accessCode);
        // Appended at the end; the entry may be null when the cache cannot resolve the code yet.
        heartedByEntries.add(memberCache.getEntryForAccessCode(accessCode));
    }

    public String getCommentedByAccessCode() {
        return comment.getCommentedBy();
    }

    public GroupMemberList.GroupMemberEntry getCommentedByEntry() {
        return memberCache.getEntryForAccessCode(comment.getCommentedBy());
    }

    public String getCommentedByName() {
        return profileAccess.getNameFromAccessCode(comment.getCommentedBy());
    }

    public String getCommentedByPictureURL() {
        return profileAccess.getProfilePictureURLFromAccessCode(comment.getCommentedBy());
    }

    public GroupPostCommentExtraData getExtraData() {
        return comment.getExtraData();
    }

    public List<GroupMemberList.GroupMemberEntry> getHeartedByEntries() {
        return this.heartedByEntries;
    }

    public int getId() {
        return comment.getId();
    }

    public String getMessage() {
        return comment.getMessage();
    }

    public NoomProfile.Gender getPostedByGender() {
        return profileAccess.getNoomProfileOrDefault(comment.getCommentedBy()).getGender();
    }

    public String getTimeCreated() {
        Calendar time = comment.getServerTimestamp();
        return NoomGroupsUtilities.getTimeStringFromServerTimestamp(context, time);
    }

    public boolean isNewComment() {
        // this is my own comment
        if (commentIsFromMe()) {
            return false;
        }

        // the group feed was never closed, so every comment counts as new
        ZonedDateTime lastVisit = groupSettings.getlastTimeGroupFeedWasClosed();
        if (lastVisit == null) {
            return true;
        }

        // this is a new comment
        ZonedDateTime commentPostedAt = DateTimeUtils.toZonedDateTime(comment.getServerTimestamp()).withZoneSameInstant(ZoneId.of("UTC"));
        return commentPostedAt.isAfter(lastVisit);
    }

    /**
     * The entry at the access code's position goes, whether or not it is null.
     */
    public void removeHeartedBy(String accessCode) {
        // The index must be taken before the comment drops the code, since afterwards indexOf
        // would find a later duplicate or -1. With hearts [a, b, c] and b removed, index 1 goes
        // from both lists.
        int index = comment.heartedBy.indexOf(accessCode);
        comment.removeHeartedBy(accessCode);
        if (index >= 0) {
            heartedByEntries.remove(index);
        }
    }

    public boolean userHeartedThisComment() {
        String accessCode = new AccessCodeSettings(context).getAccessCode();
        // Checks the raw access codes, so the answer does not depend on whether the member entries
        // resolved.
        return comment.heartedBy.contains(accessCode);
    }
}
