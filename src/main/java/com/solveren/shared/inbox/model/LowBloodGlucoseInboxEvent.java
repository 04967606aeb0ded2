/*
 * Models an inbox event for a blood glucose reading flagged as too low. It mirrors the
 * high-glucose event except for the BG_TOO_LOW type name and its score of 700, which it passes
 * with all other values to BloodGlucoseInboxEvent.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

/**
 * Must stay equal to the BG_TOO_LOW value returned by getEventType so that JSON maps back to this
 * subclass.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonTypeName("BG_TOO_LOW")
public class LowBloodGlucoseInboxEvent extends BloodGlucoseInboxEvent {

    @JsonCreator
    public LowBloodGlucoseInboxEvent(
            @JsonProperty("uuid") UUID uuid,
            @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
            @JsonProperty("actorType") ActorType actorType,
            @JsonProperty("actorId") String actorId,
            @JsonProperty("eventDataId") String eventDataId,
            @JsonProperty("glucoseMgDl") int glucoseMgDl,
            @JsonProperty("glucoseTimeSlot") String glucoseTimeSlot,
            @JsonProperty("source") String source) {
        super(uuid, InboxEventType.BG_TOO_LOW, InboxEventScore.BG_TOO_LOW.eventScore, timeOfEvent, actorType, actorId, eventDataId, glucoseMgDl, glucoseTimeSlot, source);
    }

    @Override
    public String getEventType() {
        return InboxEventType.BG_TOO_LOW;
    }
}
