/*
 * Extra data attached to a comment: the mentioned members and an optional image URL, both in final
 * fields. The public constructor keeps the given list itself, so the caller can still change it.
 * The private no-arg form gives an empty list and no image.
 */
package com.solveren.shared.groups.model.post;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class GroupPostCommentExtraData {
    @Nonnull
    private final List<String> mentionedMembers;
    @Nullable private final String imageURL;

    @SuppressWarnings("unused")
    private GroupPostCommentExtraData() {
        mentionedMembers = new ArrayList<String>();
        imageURL = null;
    }

    public GroupPostCommentExtraData(@Nonnull List<String> mentionedMembers, @Nullable String imageURL) {
        this.mentionedMembers = mentionedMembers;
        this.imageURL = imageURL;
    }

    @Nullable public String getImageURL() {
        return imageURL;
    }

    @Nonnull
    public List<String> getMentionedMembers() {
        return mentionedMembers;
    }
}
