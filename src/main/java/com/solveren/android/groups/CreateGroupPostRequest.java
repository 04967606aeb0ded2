/*
 * Immutable Jackson body for creating a group post from an access code and post data, with a
 * @JsonCreator constructor so the same JSON can be read back.
 */
package com.solveren.android.groups;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.model.group.post.GroupPostData;

import javax.annotation.Nonnull;

/**
 * Body of createNewPost in GroupsApi. The post data travels under the JSON key "postJson".
 */
public class CreateGroupPostRequest {

    @Nonnull
    public final String accessCode;
    /**
     * The field and the constructor parameter must both say "postJson"; renaming only one would
     * break reading or writing.
     */
    @Nonnull
    @JsonProperty("postJson")
    public final GroupPostData groupPostData;

    @JsonCreator
    public CreateGroupPostRequest(@JsonProperty("accessCode") @Nonnull final String accessCode,
                                  @JsonProperty("postJson") @Nonnull final GroupPostData groupPostData) {
        this.accessCode = accessCode;
        this.groupPostData = groupPostData;
    }
}
