/*
 * Inbox event for a new group post, carrying the text, image URL, post type and the poster's
 * access code. The event id comes from "GROUP_POST" and the numeric post id, and the score is
 * InboxEventScore.GROUP_POST.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.solveren.shared.groups.model.post.GroupPostData;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility=Visibility.PUBLIC_ONLY)
@JsonTypeName("GROUP_POST")
public class GroupPostInboxEvent extends InboxEvent {

    public final int postId;
    public final String postText;
    public final String imageURL;
    public final GroupPostData.Type postType;
    public final String postAccessCode;

    @JsonCreator
    public GroupPostInboxEvent(@JsonProperty("postId") int postId,
                               @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
                               @JsonProperty("actorType") ActorType actorType,
                               @JsonProperty("actorId") String actorId,
                               @JsonProperty("eventDataId") String eventDataId,
                               @JsonProperty("postText") String postText,
                               @JsonProperty("imageURL") String imageURL,
                               @JsonProperty("postType") GroupPostData.Type postType,
                               @JsonProperty("postAccessCode") String postAccessCode) {

        // For example, postId 42 gives "42"; a comment with id 42 passes "GROUP_COMMENT" as its
        // type string instead, so the two ids are built from different pairs.
        super(InboxEventId.createFromEventAndId("GROUP_POST", Integer.toString(postId)), timeOfEvent, actorType, actorId, eventDataId, InboxEventScore.GROUP_POST.eventScore);

        this.postId = postId;
        this.postText = postText;
        this.imageURL = imageURL;
        this.postType = postType;
        this.postAccessCode = postAccessCode;
    }

    @Override
    public String getEventType() {
        return "GROUP_POST";
    }

}
