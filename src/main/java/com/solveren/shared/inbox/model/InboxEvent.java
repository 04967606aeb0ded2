/*
 * Defines the abstract base of every inbox event: a shared id, timing, actor and score state, plus
 * polymorphic JSON handling. Jackson reads the eventType property that each subclass exposes
 * through getEventType, then maps it to one of the registered subclasses, whose @JsonTypeName must
 * match. Subclasses call the six-argument constructor with an id built by InboxEventId and a score
 * from InboxEventScore. Server timestamps, completion time and score can be changed later through
 * setters. Each event also serves as a history item of type INBOX_EVENT, stamped with the time it
 * happened.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.CustomJsonDeserializers;
import com.solveren.shared.coaching.model.HistoryItemType;
import com.solveren.shared.coaching.model.IHistoryItem;

import org.threeten.bp.ZonedDateTime;

@JsonSubTypes({
        @JsonSubTypes.Type(value = CoacheeCheckinInboxEvent.class),
        @JsonSubTypes.Type(value = CustomContentCompletedInboxEvent.class),
        @JsonSubTypes.Type(value = CoachMessageInboxEvent.class),
        @JsonSubTypes.Type(value = CoachTaskInboxEvent.class),
        @JsonSubTypes.Type(value = DisengagedUserInboxEvent.class),
        @JsonSubTypes.Type(value = DisengagedUserInboxEventV2.class),
        @JsonSubTypes.Type(value = GroupPostInboxEvent.class),
        @JsonSubTypes.Type(value = GroupCommentInboxEvent.class),
        @JsonSubTypes.Type(value = HighBloodGlucoseInboxEvent.class),
        @JsonSubTypes.Type(value = HighBloodPressureInboxEvent.class),
        @JsonSubTypes.Type(value = HighSodiumIntakeInboxEvent.class),
        @JsonSubTypes.Type(value = LowBloodGlucoseInboxEvent.class),
        @JsonSubTypes.Type(value = NewCoacheeInboxEvent.class),
        @JsonSubTypes.Type(value = ReuppedCoacheeInboxEvent.class),
        @JsonSubTypes.Type(value = ExpiringSubscriptionInboxEvent.class),
        @JsonSubTypes.Type(value = WeighInInboxEvent.class),
        @JsonSubTypes.Type(value = WeighInMilestoneInboxEvent.class),
        @JsonSubTypes.Type(value = WeighInFrequencyInboxEvent.class),
})

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "eventType")
public abstract class InboxEvent implements IHistoryItem {

    /** The id of this inbox event, exposed as a string */
    private InboxEventId inboxEventId;

    // Both server times stay null until their setters are called, since neither constructor sets
    // them.
    @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class)
    private ZonedDateTime serverTimeCreated;

    @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class)
    private ZonedDateTime serverTimeUpdated;

    /** When this event happened out in the world */
    @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class)
    private ZonedDateTime timeOfEvent;

    /** When this item was completed/cancelled, or null if it is active */
    @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class)
    private ZonedDateTime completionTimestamp;

    private ActorType actorType;

    /** The id of the entity that triggered this event */
    private String actorId;

    /** An id corresponding to the entry (if any) using which this event was triggered */
    private String eventDataId;

    /**
     * @return eventType the subtype of this inbox event.<br>
     *   Two events of the same subtype share {@link #getEventType()}, but {@link #getInboxEventId()} differs.
     */
    public abstract String getEventType();

    /**
     * The score of this inbox event, telling its relative severity.
     */
    @JsonIgnore
    private int scoreWeight;


    // Leaves every field null or zero. WeighInInboxEvent's no-argument constructor reaches this
    // one implicitly.
    public InboxEvent() {
    }

    public InboxEvent(
        InboxEventId inboxEventId,
        ZonedDateTime timeOfEvent,
        ActorType actorType,
        String actorId,
        String eventDataId,
        int scoreWeight) {
        this.inboxEventId = inboxEventId;
        this.timeOfEvent = timeOfEvent;
        // Every newly built event starts active; setCompletionTimestamp later marks it completed
        // or cancelled.
        this.completionTimestamp = null;
        this.actorType = actorType;
        this.actorId = actorId;
        this.eventDataId = eventDataId;
        this.scoreWeight = scoreWeight;
    }

    public String getActorId() {
        return actorId;
    }

    public String getActorType() {
        // The stored enum is turned into its string form by ActorType.safeNameOf.
        return ActorType.safeNameOf(actorType);
    }

    @Override
    public HistoryItemType getType() {
        return HistoryItemType.INBOX_EVENT;
    }
    
    @Override
    @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class)
    public ZonedDateTime getTimeStamp() {
        return timeOfEvent;
    }

    public ZonedDateTime getCompletionTimestamp() {
        return completionTimestamp;
    }

    public String getEventDataId() {
        return eventDataId;
    }

    public String getInboxEventId() {
        // Yields the combined type-and-instance string built by InboxEventId. On an instance from
        // the no-argument constructor whose id was never set, inboxEventId is null and this call
        // throws NullPointerException.
        return inboxEventId.toString();
    }

    public int getScoreWeight() {
        // scoreWeight is marked @JsonIgnore, so it is neither written to nor read from JSON. A
        // deserialized event gets its score from its subclass constructor.
        return scoreWeight;
    }

    public ZonedDateTime getServerTimeCreated() {
        return serverTimeCreated;
    }

    public ZonedDateTime getServerTimeUpdated() {
        return serverTimeUpdated;
    }

    public ZonedDateTime getTimeOfEvent() {
        return timeOfEvent;
    }

    public void setCompletionTimestamp(ZonedDateTime completionTimestamp) {
        // Passing null makes the event active again, following the field's rule that null means
        // active.
        this.completionTimestamp = completionTimestamp;
    }

    public void setScoreWeight(int scoreWeight) {
        this.scoreWeight = scoreWeight;
    }

    public void setServerTimeCreated(ZonedDateTime serverTimeCreated) {
        this.serverTimeCreated = serverTimeCreated;
    }

    public void setServerTimeUpdated(ZonedDateTime serverTimeUpdated) {
        this.serverTimeUpdated = serverTimeUpdated;
    }
}
