/*
 * Models the older weigh-in inbox event, with current and previous weights held in private fields
 * and read through getters. It has no @JsonCreator, so Jackson has only the no-argument
 * constructor to build it. Its id is keyed on a uuid that the event does not keep.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.UUID;

import org.threeten.bp.ZonedDateTime;

/**
 * An event carrying a user's weigh-in together with the previous weight.
 */
@Deprecated
@JsonTypeName("WEIGH_IN")
public class WeighInInboxEvent extends InboxEvent {
    private float weightInKg;
    private float previousWeightInKg;

    public WeighInInboxEvent() {
    }

    public WeighInInboxEvent(
        UUID uuid,
        ZonedDateTime timeOfEvent,
        ActorType actorType,
        String actorId,
        String eventDataId,
        float weightInKg,
        float previousWeightInKg) {

        // A null uuid throws NullPointerException. Otherwise the id is WEIGH_IN_ followed by the
        // uuid's text.
        super(InboxEventId.createFromEventAndId(InboxEventType.WEIGH_IN, uuid.toString()),
                timeOfEvent,
                actorType,
                actorId,
                eventDataId,
                InboxEventScore.WEIGH_IN.eventScore);

        this.weightInKg = weightInKg;
        this.previousWeightInKg = previousWeightInKg;
    }

    @Override
    public String getEventType() {
        return InboxEventType.WEIGH_IN;
    }

    public float getPreviousWeightInKg() {
        return previousWeightInKg;
    }

    public float getWeightInKg() {
        return weightInKg;
    }
}
