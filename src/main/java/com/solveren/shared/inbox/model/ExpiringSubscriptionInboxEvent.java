/*
 * Inbox event warning that a coachee's subscription is ending, carrying the removal time. The
 * actor type is taken from JSON, and the coachee access code fills both actor id and event data
 * id. The event id combines the coach code, the coachee code and the text form of the event time.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility=Visibility.PUBLIC_ONLY)
@JsonTypeName("EXPIRING_SUBSCRIPTION")
public class ExpiringSubscriptionInboxEvent extends InboxEvent {

    public final String coacheeAccessCode;
    /**
     * Uses default deserialization, not the stored-calendar deserializer applied to the time
     * fields of several other events.
     */
    public final ZonedDateTime removalTime;

    @JsonCreator
    public ExpiringSubscriptionInboxEvent(@JsonProperty("coachAccessCode") String coachAccessCode,
                                         @JsonProperty("coacheeAccessCode") String coacheeAccessCode,
                                         @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
                                         @JsonProperty("removalTime") ZonedDateTime removalTime,
                                         @JsonProperty("actorType") ActorType actorType) {
        super(makeUniqueId(coachAccessCode, coacheeAccessCode, timeOfEvent), timeOfEvent, actorType, coacheeAccessCode, coacheeAccessCode, InboxEventScore.EXPIRING_SUBSCRIPTION.eventScore);

        this.coacheeAccessCode = coacheeAccessCode;
        this.removalTime = removalTime;
    }

    /**
     * Public, so other code can compute the id for a coach, coachee and event time without
     * building the event. ZonedDateTime.toString includes the offset and, for region zones, the
     * bracketed zone id, so one instant written in two zones gives two ids.
     */
    public static InboxEventId makeUniqueId(String coachAccessCode, String coacheeAccessCode, ZonedDateTime timeOfEvent) {
        return InboxEventId.createFromEventAndId("EXPIRING_SUBSCRIPTION", coachAccessCode + "_" + coacheeAccessCode + "_" + timeOfEvent.toString());
    }

    @Override
    public String getEventType() {
        return "EXPIRING_SUBSCRIPTION";
    }
}
