/*
 * Immutable record that a member, identified by access code, has read one feed item in a group;
 * itemType and itemId together point at a post or a comment. Because every field is final, Jackson
 * builds it through the annotated constructor, matching each JSON property by name.
 */
package com.solveren.model.group.post;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;

public class GroupFeedRead {
    public final int groupId;
    public final String accessCode;
    public final GroupFeedItemType itemType; // could be a comment or post
    public final int itemId;
    public final ZonedDateTime timeCreated;
    public final ZonedDateTime timeModified;

    @JsonCreator
    public GroupFeedRead(
            @JsonProperty("groupId") int groupId,
            @JsonProperty("accessCode") String accessCode,
            @JsonProperty("itemType") GroupFeedItemType itemType,
            @JsonProperty("itemId") int itemId,
            @JsonProperty("timeCreated") ZonedDateTime timeCreated,
            @JsonProperty("timeModified") ZonedDateTime timeModified
    ) {
        this.groupId = groupId;
        this.accessCode = accessCode;
        this.itemType = itemType;
        this.itemId = itemId;
        this.timeCreated = timeCreated;
        this.timeModified = timeModified;
    }
}
