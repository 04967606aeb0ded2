/*
 * Inbox event for a message with an optional image URL, keyed by uuid. Jackson builds it through
 * the annotated constructor, and the literal "USER_MESSAGE" appears as the JSON type name, in the
 * event id and in getEventType, with the score taken from InboxEventScore.USER_MESSAGE.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility=Visibility.PUBLIC_ONLY)
@JsonTypeName("USER_MESSAGE")
public class CoachMessageInboxEvent extends InboxEvent {

    public final UUID uuid;
    public final String message;
    public final String imageURL;

    @JsonCreator
    public CoachMessageInboxEvent(@JsonProperty("uuid") UUID uuid,
                                  @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
                                  @JsonProperty("actorType") ActorType actorType,
                                  @JsonProperty("actorId") String actorId,
                                  @JsonProperty("eventDataId") String eventDataId,
                                  @JsonProperty("message") String message,
                                  @JsonProperty("imageURL") String imageURL) {

        // The id pairs "USER_MESSAGE" with the uuid string; a null uuid throws
        // NullPointerException here, before any field is set.
        super(InboxEventId.createFromEventAndId("USER_MESSAGE", uuid.toString()), timeOfEvent, actorType, actorId, eventDataId, InboxEventScore.USER_MESSAGE.eventScore);

        this.uuid = uuid;
        this.message = message;
        this.imageURL = imageURL;
    }

    @Override
    public String getEventType() {
        return "USER_MESSAGE";
    }

}
