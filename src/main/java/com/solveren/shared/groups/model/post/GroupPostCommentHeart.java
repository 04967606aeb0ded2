/*
 * Records one heart on a comment: its own id, the comment id, the string identifying who hearted
 * it, and the creation time as a threeten LocalDateTime.
 */
package com.solveren.shared.groups.model.post;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDateTime;

public class GroupPostCommentHeart {
    public int id;
    public int commentId;
    @Nonnull  public String heartedBy;
    @Nonnull public LocalDateTime timeCreated;

    public GroupPostCommentHeart(int id, int commentId, @Nonnull String heartedBy, @Nonnull LocalDateTime timeCreated) {
        this.id = id;
        this.commentId = commentId;
        this.heartedBy = heartedBy;
        this.timeCreated = timeCreated;
    }
}
