package com.solveren.android.groups;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.model.group.post.GroupPostCommentExtraData;

import javax.annotation.Nonnull;

/**
 * Body of createNewComment in GroupsApi. Jackson builds it through the annotated constructor, so
 * the JSON key read for the extra data is "extraData", not the field name.
 */
public class CreateGroupPostCommentRequest {

    @Nonnull
    public final String accessCode;
    @Nonnull
    public final String message;
    @Nonnull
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
