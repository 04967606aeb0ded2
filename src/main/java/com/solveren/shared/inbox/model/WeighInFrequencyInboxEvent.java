/*
 * Models an inbox event about how often a user weighs in, carrying the latest and previous
 * weights. The event id is keyed on the actor and the calendar day of the event, so events for one
 * actor on one day share an id. The uuid is kept separately and exposed through
 * WeighInBaseInboxEvent.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.UUID;

import javax.annotation.Nonnull;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonTypeName(InboxEventType.WEIGH_IN_FREQUENCY)
public class WeighInFrequencyInboxEvent extends InboxEvent implements WeighInBaseInboxEvent {
    @Nonnull
    public final UUID uuid;
    public final float weightInKg;
    public final float previousWeightInKg;

    @JsonCreator
    public WeighInFrequencyInboxEvent(
            @JsonProperty("uuid") @Nonnull UUID uuid,
            @JsonProperty("timeOfEvent") @Nonnull ZonedDateTime timeOfEvent,
            @JsonProperty("actorType") @Nonnull ActorType actorType,
            @JsonProperty("actorId") @Nonnull String actorId,
            @JsonProperty("eventDataId") @Nonnull String eventDataId,
            @JsonProperty("weightInKg") float weightInKg,
            @JsonProperty("previousWeightInKg") float previousWeightInKg
    ) {
        // BASIC_ISO_DATE writes the date in the event's own zone as yyyyMMdd, followed by the
        // offset without colons, such as Z or +0100. For example, actor a1 gives
        // WEIGH_IN_FREQUENCY_a1_ followed by those digits and the offset. A null timeOfEvent
        // throws NullPointerException here.
        super(
                InboxEventId.createFromEventAndId(
                        InboxEventType.WEIGH_IN_FREQUENCY,
                        actorId + "_" + timeOfEvent.format(DateTimeFormatter.BASIC_ISO_DATE)
                ),
                timeOfEvent,
                actorType,
                actorId,
                eventDataId,
                InboxEventScore.WEIGH_IN.eventScore
        );
        this.uuid = uuid;
        this.weightInKg = weightInKg;
        this.previousWeightInKg = previousWeightInKg;
    }

    @Override
    @Nonnull
    public String getEventType() {
        return InboxEventType.WEIGH_IN_FREQUENCY;
    }

    @Nonnull
    @Override
    public UUID getUuid() {
        return uuid;
    }
}
