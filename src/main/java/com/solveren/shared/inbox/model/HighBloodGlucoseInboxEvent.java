/*
 * Models an inbox event for a blood glucose reading flagged as too high, rebuilt from JSON through
 * the annotated constructor. It declares no fields of its own. Every value, together with the
 * BG_TOO_HIGH type name and that constant's score of 700 from InboxEventScore, is handed to
 * BloodGlucoseInboxEvent.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

/**
 * The type name here must equal what getEventType returns, because InboxEvent chooses the subclass
 * from the existing eventType property when reading JSON.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonTypeName("BG_TOO_HIGH")
public class HighBloodGlucoseInboxEvent extends BloodGlucoseInboxEvent {

    @JsonCreator
    public HighBloodGlucoseInboxEvent(
            @JsonProperty("uuid") UUID uuid,
            @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
            @JsonProperty("actorType") ActorType actorType,
            @JsonProperty("actorId") String actorId,
            @JsonProperty("eventDataId") String eventDataId,
            @JsonProperty("glucoseMgDl") int glucoseMgDl,
            @JsonProperty("glucoseTimeSlot") String glucoseTimeSlot,
            @JsonProperty("source") String source) {
        super(uuid, InboxEventType.BG_TOO_HIGH, InboxEventScore.BG_TOO_HIGH.eventScore, timeOfEvent, actorType, actorId, eventDataId, glucoseMgDl, glucoseTimeSlot, source);
    }

    @Override
    public String getEventType() {
        return InboxEventType.BG_TOO_HIGH;
    }
}
