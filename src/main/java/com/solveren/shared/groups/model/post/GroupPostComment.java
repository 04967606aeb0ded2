/*
 * A comment on a group post, carrying its ids, text, author code, server time, extra data, and the
 * lists of who hearted and read it. Hearts are added and removed in place on the public list.
 */
package com.solveren.shared.groups.model.post;

import com.solveren.model.group.post.GroupFeedRead;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public class GroupPostComment {
    @Nonnull
    public List<String> heartedBy = new ArrayList<String>();
    @Nonnull
    public List<GroupFeedRead> readBy = new ArrayList<GroupFeedRead>();

    private int id;
    private int postId;
    @Nonnull private String message;
    @Nonnull private Calendar serverTimestamp;
    @Nonnull private String commentedBy;
    @Nonnull private GroupPostCommentExtraData extraData;

    public GroupPostComment() {
    }

    /**
     * The heart and read lists keep their empty defaults here.
     */
    public GroupPostComment(int id, int postId, @Nonnull String message, @Nonnull String commentedBy, @Nonnull Calendar serverTimestamp, @Nonnull GroupPostCommentExtraData extraData) {
        this.id = id;
        this.postId = postId;
        this.message = message;
        this.commentedBy = commentedBy;
        this.serverTimestamp = serverTimestamp;
        this.extraData = extraData;
    }

    /**
     * Unlike the constructor above, this one stores the given heart and read lists as the fields
     * themselves. Later changes through either reference show in both.
     */
    public GroupPostComment(int id, int postId, String message, String commentedBy, Calendar serverTimestamp, List<String> heartedBy, List<GroupFeedRead> readBy) {
        this.id = id;
        this.postId = postId;
        this.message = message;
        this.commentedBy = commentedBy;
        this.serverTimestamp = serverTimestamp;
        this.heartedBy = heartedBy;
        this.readBy = readBy;
    }

    public void addHeartedBy(String accessCode) {
        heartedBy.add(accessCode);
    }

    @Nonnull public String getCommentedBy() {
        return commentedBy;
    }

    @Nonnull public GroupPostCommentExtraData getExtraData() { return extraData; }

    public int getId() {
        return id;
    }

    @Nonnull public String getMessage() {
        return message;
    }

    public int getPostId() {
        return postId;
    }

    @Nonnull public Calendar getServerTimestamp() {
        return serverTimestamp;
    }

    /**
     * List.remove drops only the first match, and addHeartedBy does not check for repeats. A code
     * added twice therefore needs two removals to disappear.
     */
    public void removeHeartedBy(String accessCode) {
        heartedBy.remove(accessCode);
    }
}
