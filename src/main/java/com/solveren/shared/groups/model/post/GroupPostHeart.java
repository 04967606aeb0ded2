/*
 * Records one heart on a post: its own id, the post id, who hearted it, and when. It has the same
 * shape as the comment heart, keyed by post id.
 */
package com.solveren.shared.groups.model.post;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDateTime;

public class GroupPostHeart {
    public int id;
    public int postId;
    @Nonnull public String heartedBy;
    @Nonnull public LocalDateTime timeCreated;

    public GroupPostHeart(int id, int postId, String heartedBy, LocalDateTime timeCreated) {
        this.id = id;
        this.postId = postId;
        this.heartedBy = heartedBy;
        this.timeCreated = timeCreated;
    }
}
