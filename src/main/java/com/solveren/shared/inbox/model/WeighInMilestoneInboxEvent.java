/*
 * Models an inbox event for a user reaching a weight milestone. It carries the milestone, current
 * and starting weights, and the curriculum start date. The event id depends only on the actor and
 * the milestone value, so reaching the same milestone again yields the same id. The uuid is stored
 * as a field and exposed through WeighInBaseInboxEvent.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.UUID;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonTypeName(InboxEventType.WEIGH_IN_MILESTONE)
public class WeighInMilestoneInboxEvent extends InboxEvent implements WeighInBaseInboxEvent {
    public final double milestoneInKg;
    @Nonnull
    public final UUID uuid;
    public final double weightInKg;
    public final double startingWeightInKg;
    @Nonnull
    public final LocalDate curriculumStartDate;

    @JsonCreator
    public WeighInMilestoneInboxEvent(
            @JsonProperty("uuid") @Nonnull UUID uuid,
            @JsonProperty("timeOfEvent") @Nonnull ZonedDateTime timeOfEvent,
            @JsonProperty("actorType") @Nonnull ActorType actorType,
            @JsonProperty("actorId") @Nonnull String actorId,
            @JsonProperty("eventDataId") @Nonnull String eventDataId,
            @JsonProperty("milestoneInKg") double milestoneInKg,
            @JsonProperty("weightInKg") double weightInKg,
            @JsonProperty("startingWeightInKg") double startingWeightInKg,
            @JsonProperty("curriculumStartDate") @Nonnull LocalDate curriculumStartDate
    ) {
        // The milestone is rendered with Double.toString. For example, actor a1 and 5.0 give
        // WEIGH_IN_MILESTONE_a1_5.0. Values below 0.001 or from 10 million upward switch to
        // scientific form, so 0.0005 appears as 5.0E-4.
        super(
                InboxEventId.createFromEventAndId(InboxEventType.WEIGH_IN_MILESTONE, actorId + "_" + Double.toString(milestoneInKg)),
                timeOfEvent,
                actorType,
                actorId,
                eventDataId,
                InboxEventScore.WEIGH_IN.eventScore
        );
        this.milestoneInKg = milestoneInKg;
        this.uuid = uuid;
        this.weightInKg = weightInKg;
        this.startingWeightInKg = startingWeightInKg;
        this.curriculumStartDate = curriculumStartDate;
    }

    @Override
    @Nonnull
    public String getEventType() {
        return InboxEventType.WEIGH_IN_MILESTONE;
    }

    @Nonnull
    @Override
    public UUID getUuid() {
        return uuid;
    }
}
