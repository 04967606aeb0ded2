/*
 * Holds a comment's mentioned members and optional image URL; both fields are final and only the
 * constructors set them.
 */
package com.solveren.model.group.post;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GroupPostCommentExtraData {
    @Nonnull
    private final List<String> mentionedMembers;

    @Nullable
    private final String imageURL;

    /**
     * Gives an empty mention list and no image; because it is private, only this class or
     * reflection can call it.
     */
    private GroupPostCommentExtraData() {
        this.mentionedMembers = new ArrayList<>();
        this.imageURL = null;
    }

    public GroupPostCommentExtraData(@Nonnull List<String> mentionedMembers, @Nullable String imageURL) {
        this.mentionedMembers = mentionedMembers;
        this.imageURL = imageURL;
    }

    @Nullable
    public String getImageURL() {
        return imageURL;
    }

    @Nonnull
    public List<String> getMentionedMembers() {
        // Returns the stored list itself, so its contents can still change even though the field
        // is final.
        return mentionedMembers;
    }
}
