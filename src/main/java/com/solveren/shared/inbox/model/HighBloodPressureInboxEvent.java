/*
 * Models an inbox event for a blood pressure reading flagged as too high, carrying systolic and
 * diastolic values, an optional heart rate and a source. The annotated constructor doubles as the
 * Jackson creator. It derives the event id from the BP_TOO_HIGH type and the reading's uuid, so a
 * given uuid always maps to the same id.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonTypeName("BP_TOO_HIGH")
public class HighBloodPressureInboxEvent extends InboxEvent {
    public final UUID uuid;
    public final int systolicMMHg;
    public final int diastolicMMHg;

    /**
     * Boxed so that a reading without a heart rate can hold null. The two int pressure fields
     * instead fall back to 0 when missing from the JSON.
     */
    public final Integer heartRateBPM;

    public final String source;
    
    
    @JsonCreator
    public HighBloodPressureInboxEvent(
        @JsonProperty("uuid") UUID uuid,
        @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
        @JsonProperty("actorType") ActorType actorType,
        @JsonProperty("actorId") String actorId,
        @JsonProperty("eventDataId") String eventDataId,
        @JsonProperty("systolicMMHg") int systolicMMHg,
        @JsonProperty("diastolicMMHg") int diastolicMMHg,
        @JsonProperty("heartRateBPM") Integer heartRateBPM,
        @JsonProperty("source") String source
    ) {
        // A null uuid throws NullPointerException here, before any field is set. Otherwise the id
        // is BP_TOO_HIGH_ followed by the uuid's text.
        super(
            InboxEventId.createFromEventAndId(InboxEventType.BP_TOO_HIGH, uuid.toString()),
            timeOfEvent,
            actorType,
            actorId,
            eventDataId,
            InboxEventScore.BP_TOO_HIGH.eventScore
        );
        this.uuid = uuid;
        this.systolicMMHg = systolicMMHg;
        this.diastolicMMHg = diastolicMMHg;
        this.heartRateBPM = heartRateBPM;
        this.source = source;
    }

    @Override
    public String getEventType() {
        return InboxEventType.BP_TOO_HIGH;
    }
}
