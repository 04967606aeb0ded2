/*
 * Inbox event raised when a user completes custom content for a given date. The taskUUID string
 * serves both as the id suffix and as the event data id, and the actor type is fixed to USER, so
 * neither actor type nor event data id is read from JSON.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.UUID;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility=Visibility.PUBLIC_ONLY)
@JsonTypeName("CUSTOM_CONTENT_COMPLETED")
public class CustomContentCompletedInboxEvent extends InboxEvent {

    public final UUID taskUUID;
    public final String contentId;
    public final String title;
    public final LocalDate dateOfContent;

    @JsonCreator
    public CustomContentCompletedInboxEvent(@JsonProperty("taskUUID") UUID taskUUID,
                                            @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
                                            @JsonProperty("actorId") String actorId,
                                            @JsonProperty("contentId") String contentId,
                                            @JsonProperty("title") String title,
                                            @JsonProperty("dateOfContent") LocalDate dateOfContent) {
        // taskUUID must be non-null. Because the id depends only on taskUUID, completing the same
        // task again yields the same id under CUSTOM_CONTENT_COMPLETED, whatever the title or
        // date.
        super(InboxEventId.createFromEventAndId("CUSTOM_CONTENT_COMPLETED", taskUUID.toString()), timeOfEvent, ActorType.USER, actorId, taskUUID.toString(), InboxEventScore.CUSTOM_CONTENT_COMPLETED.eventScore);

        this.taskUUID = taskUUID;
        this.contentId = contentId;
        this.title = title;
        this.dateOfContent = dateOfContent;
    }

    @Override
    public String getEventType() {
        return "CUSTOM_CONTENT_COMPLETED";
    }

}
