/*
 * Models a comment on a post: its ids, text, author access code, server time, hearts, reads, and
 * extra data such as mentions and an image.
 */
package com.solveren.model.group.post;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

public class GroupPostComment {
    private int id;
    private int postId;

    @Nonnull
    private String message;
    @Nonnull
    private String commentedBy;
    @Nonnull
    private Calendar serverTimestamp;

    @Nonnull
    public List<String> heartedBy = new ArrayList<>();
    @Nonnull
    public List<GroupFeedRead> readBy = new ArrayList<>();
    @Nonnull
    private GroupPostCommentExtraData extraData;

    /**
     * Leaves every private field at its default; only the two public lists start out empty.
     */
    public GroupPostComment() {
    }

    public GroupPostComment(int id, int postId, @Nonnull String message, @Nonnull String commentedBy, @Nonnull Calendar serverTimestamp, @Nonnull GroupPostCommentExtraData extraData) {
        this.id = id;
        this.postId = postId;
        this.message = message;
        this.commentedBy = commentedBy;
        this.serverTimestamp = serverTimestamp;
        this.extraData = extraData;
    }

    /**
     * Keeps the given lists themselves, so hearts added or removed later change the caller's
     * lists, and an unmodifiable list makes addHeartedBy throw. This constructor does not set
     * extraData.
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

    public void addHeartedBy(String hearterAccessCode) {
        heartedBy.add(hearterAccessCode);
    }

    @Nonnull
    public String getCommentedBy() {
        return commentedBy;
    }

    @Nonnull
    public GroupPostCommentExtraData getExtraData() {
        return extraData;
    }

    public int getId() {
        return id;
    }

    @Nonnull
    public String getMessage() {
        return message;
    }

    public int getPostId() {
        return postId;
    }

    @Nonnull
    public Calendar getServerTimestamp() {
        return serverTimestamp;
    }

    /**
     * Removes only the first equal access code, and nothing stops the same code from being added
     * twice.
     */
    public void removeHeartedBy(String unhearterAccessCode) {
        heartedBy.remove(unhearterAccessCode);
    }
}
