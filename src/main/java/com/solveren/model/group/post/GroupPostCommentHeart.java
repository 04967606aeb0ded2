/*
 * Records one heart on a comment: the heart's id, the comment id, who gave it by access code, and
 * when, as a LocalDateTime without a zone.
 */
package com.solveren.model.group.post;

import java.time.LocalDateTime;

import javax.annotation.Nonnull;

public class GroupPostCommentHeart {
    public int id;
    public int commentId;
    @Nonnull
    public String heartedBy;
    @Nonnull
    public LocalDateTime timeCreated;

    public GroupPostCommentHeart(int id, int commentId, @Nonnull String heartedBy, @Nonnull LocalDateTime timeCreated) {
        this.id = id;
        this.commentId = commentId;
        this.heartedBy = heartedBy;
        this.timeCreated = timeCreated;
    }
}
