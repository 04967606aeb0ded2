/*
 * Inbox event for a coach task with a note and a due time, identified by uuid. The literal
 * "COACH_TASK" is used as the JSON type name, in the event id and in getEventType, and the score
 * comes from InboxEventScore.COACH_TASK.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.CustomJsonDeserializers;

import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility=Visibility.PUBLIC_ONLY)
@JsonTypeName("COACH_TASK")
public class CoachTaskInboxEvent extends InboxEvent {

    public final UUID uuid;
    public final String taskNote;
    public final ZonedDateTime timeDue;

    /**
     * timeDue is read through ZonedDateTimeFromStoredCalendarDeserializer, while timeOfEvent uses
     * the mapper's default handling, so the two times may be parsed from different forms.
     */
    @JsonCreator
    public CoachTaskInboxEvent(@JsonProperty("uuid") UUID uuid,
                               @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
                               @JsonProperty("actorType") ActorType actorType,
                               @JsonProperty("actorId") String actorId,
                               @JsonProperty("eventDataId") String eventDataId,
                               @JsonProperty("taskNote") String taskNote,
                               @JsonProperty("timeDue") @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class) ZonedDateTime timeDue) {

        // The id pairs "COACH_TASK" with the uuid string; a null uuid throws NullPointerException
        // before any field is assigned.
        super(InboxEventId.createFromEventAndId("COACH_TASK", uuid.toString()), timeOfEvent, actorType, actorId, eventDataId, InboxEventScore.COACH_TASK.eventScore);

        this.uuid = uuid;
        this.taskNote = taskNote;
        this.timeDue = timeDue;
    }

    @Override
    public String getEventType() {
        return "COACH_TASK";
    }
}
