/*
 * Wraps a GroupPostComment for display. It resolves the author and heart-givers through
 * GroupMemberCache and formats the creation time. The constructor turns each code in heartedBy
 * into a list of entries in the same order, which may hold nulls for codes still being fetched.
 * addHeartedBy and removeHeartedBy change the comment and that list together so positions stay
 * matched.
 */
package com.solveren.wlc.groups.decorator;

import android.content.Context;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.groups.model.post.GroupPostComment;
import com.lorbebex.common.android.utils.AccessCodeSettings;

import java.util.ArrayList;
import java.util.List;

public class GroupPostCommentDecorator {
    private final GroupPostComment comment;
    private final GroupMemberCache memberCache;
    private final List<GroupMemberList.GroupMemberEntry> heartedByEntries;

    private Context context;

    public GroupPostCommentDecorator(Context context, GroupPostComment comment) {
        this.context = context;

        this.comment = comment;
        memberCache = new GroupMemberCache(context);

        heartedByEntries = new ArrayList<GroupMemberList.GroupMemberEntry>();
        // Same order as heartedBy; an unknown code adds null while its profile is fetched.
        for (String accessCode : comment.heartedBy) {
            heartedByEntries.add(memberCache.getEntryForAccessCode(accessCode));
        }
    }

    public String getCommentedByName() {
        return memberCache.getNameFromAccessCode(comment.getCommentedBy());
    }

    public String getCommentedByPictureURL() {
        return memberCache.getProfilePictureURLFromAccessCode(comment.getCommentedBy());
    }

    public String getTimeCreated() {
        return NoomGroupsUtilities.getTimeStringFromServerTimestamp(context, comment.getTimeCreated());
    }

    public String getCommentedByAccessCode() {
        return comment.getCommentedBy();
    }

    public List<GroupMemberList.GroupMemberEntry> getHeartedByEntries() {
        return heartedByEntries;
    }

    public boolean userHeartedThisComment() {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
        String userAccessCode = accessCodeSettings.getAccessCode();
        // Compares against the signed-in user's stored access code.
        return this.comment.heartedBy.contains(userAccessCode);
    }

    public void addHeartedBy(String accessCode) {
        comment.addHeartedBy(accessCode);
        // Uses the same lookup, so an unknown code starts a server request and may add null.
        heartedByEntries.add(memberCache.getEntryForAccessCode(accessCode));
    }

    public void removeHeartedBy(String accessCode) {
        // The entry at the access code's position goes, whether or not it is null.
        int index = comment.heartedBy.indexOf(accessCode);
        // The index is taken first because the code is gone after this call; -1 (not hearted)
        // leaves the entries list untouched.
        comment.removeHeartedBy(accessCode);
        if (index >= 0) {
            heartedByEntries.remove(index);
        }
    }

    public int getId() {
        return comment.getId();
    }

    public String getMessage() {
        return this.comment.getMessage();
    }
}
