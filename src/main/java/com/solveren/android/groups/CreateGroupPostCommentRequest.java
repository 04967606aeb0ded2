/*
 * Immutable Jackson body for creating a comment on a group post, carrying the author's access
 * code, the comment text and extra data. The @JsonCreator constructor lets the same JSON be read
 * back into this class.
 */
package com.solveren.android.groups;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.model.group.post.GroupPostCommentExtraData;

import javax.annotation.Nonnull;

/**
 * Body of createNewComment in GroupsApi. The extra data travels under the JSON key "extraData".
 */
public class CreateGroupPostCommentRequest {

    @Nonnull
    public final String accessCode;
    @Nonnull
    public final String message;
    /**
     * The Java field name differs from the wire name, so this annotation and the constructor
     * parameter both pin the key "extraData" for writing and reading.
     */
    @Nonnull
    @JsonProperty("extraData")
    public final GroupPostCommentExtraData groupPostCommentExtraData;

    @JsonCreator
    public CreateGroupPostCommentRequest(@JsonProperty("accessCode") @Nonnull final String accessCode,
                                         @JsonProperty("message") @Nonnull final String message,
                                         @JsonProperty("extraData") @Nonnull final GroupPostCommentExtraData groupPostCommentExtraData) {
        this.accessCode = accessCode;
        this.message = message;
        this.groupPostCommentExtraData = groupPostCommentExtraData;
    }
}
