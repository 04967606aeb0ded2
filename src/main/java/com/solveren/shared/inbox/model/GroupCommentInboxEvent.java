/*
 * Inbox event for a comment on a group post, carrying the comment text, the commenter's access
 * code and the post id. The event id comes from "GROUP_COMMENT" and the numeric comment id, while
 * actor type, actor id and event data id are taken from JSON as given.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility= Visibility.PUBLIC_ONLY)
@JsonTypeName("GROUP_COMMENT")
public class GroupCommentInboxEvent extends InboxEvent {

    public final int commentId;
    public final String commentText;
    public final String commentAccessCode;
    /**
     * Stored to link the comment to its post; it plays no part in the id.
     */
    public final int postId;

    @JsonCreator
    public GroupCommentInboxEvent(@JsonProperty("commentId") int commentId,
                              @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
                              @JsonProperty("actorType") ActorType actorType,
                              @JsonProperty("actorId") String actorId,
                              @JsonProperty("eventDataId") String eventDataId,
                              @JsonProperty("commentText") String commentText,
                              @JsonProperty("commentAccessCode") String commentAccessCode,
                              @JsonProperty("postId") int postId) {

        // For example, commentId 42 becomes the string "42", so each comment id maps to a single
        // event id under this type.
        super(InboxEventId.createFromEventAndId("GROUP_COMMENT", Integer.toString(commentId)), timeOfEvent, actorType, actorId, eventDataId, InboxEventScore.GROUP_COMMENT.eventScore);

        this.commentId = commentId;
        this.commentText = commentText;
        this.commentAccessCode = commentAccessCode;
        this.postId = postId;
    }

    @Override
    public String getEventType() {
        return "GROUP_COMMENT";
    }

}
