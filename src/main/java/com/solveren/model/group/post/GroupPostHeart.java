/*
 * Records one heart on a post: the heart id, the post id, the giver's access code, and the local
 * time the heart was created.
 */
package com.solveren.model.group.post;

import java.time.LocalDateTime;

import javax.annotation.Nonnull;

public class GroupPostHeart {

    public int id;
    public int postId;
    @Nonnull
    public String heartedBy;
    @Nonnull
    public LocalDateTime timeCreated;

    public GroupPostHeart(int id, int postId, String heartedBy, LocalDateTime timeCreated) {
        this.id = id;
        this.postId = postId;
        this.heartedBy = heartedBy;
        this.timeCreated = timeCreated;
    }
}
