/*
 * Abstract base for blood glucose inbox events, holding a reading in mg/dL, its time slot and its
 * source. Subclasses supply the event type and score, and the event id is built from that type and
 * the uuid.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

/**
 * Only public fields are auto-detected by Jackson, so these public final fields are what this
 * class adds to the serialized form.
 */
@JsonAutoDetect(fieldVisibility=Visibility.PUBLIC_ONLY)
public abstract class BloodGlucoseInboxEvent extends InboxEvent {

    public final UUID uuid;
    public final int glucoseMgDl;
    public final String glucoseTimeSlot;
    public final String source;

    public BloodGlucoseInboxEvent(UUID uuid,
                                  String eventType,
                                  int score,
                                  ZonedDateTime timeOfEvent,
                                  ActorType actorType,
                                  String actorId,
                                  String eventDataId,
                                  int glucoseMgDl,
                                  String glucoseTimeSlot,
                                  String source) {
        // uuid must be non-null; its string form, paired with eventType, becomes the event id, so
        // two events of one type with the same uuid get the same id.
        super(InboxEventId.createFromEventAndId(eventType, uuid.toString()), timeOfEvent, actorType, actorId, eventDataId, score);

        this.uuid = uuid;
        this.glucoseMgDl = glucoseMgDl;
        this.glucoseTimeSlot = glucoseTimeSlot;
        this.source = source;
    }

}
