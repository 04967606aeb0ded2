/*
 * Models an inbox event for a coachee renewing with a coach. It matches the new-coachee event,
 * except that the event time is also part of the id, so each renewal of the same pair gets its own
 * id.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonTypeName("REUPPED_COACHEE")
public class ReuppedCoacheeInboxEvent extends InboxEvent {
    public final String coacheeAccessCode;

    @JsonCreator
    public ReuppedCoacheeInboxEvent(
            @JsonProperty("coachAccessCode") String coachAccessCode,
            @JsonProperty("coacheeAccessCode") String coacheeAccessCode,
            @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
            @JsonProperty("actorType") ActorType actorType
    ) {
        super(makeUniqueId(coachAccessCode, coacheeAccessCode, timeOfEvent), timeOfEvent, actorType, coacheeAccessCode, coacheeAccessCode, InboxEventScore.REUPPED_COACHEE.eventScore);
        this.coacheeAccessCode = coacheeAccessCode;
    }

    public static InboxEventId makeUniqueId(String coachAccessCode, String coacheeAccessCode, ZonedDateTime timeOfEvent) {
        // timeOfEvent must be non-null here. Coach C1, coachee E2 and a time t give
        // REUPPED_COACHEE_C1_E2_ followed by t's ISO text. That text includes the offset and zone,
        // so the same instant in another zone gives a different id.
        return InboxEventId.createFromEventAndId(InboxEventType.REUPPED_COACHEE, coachAccessCode + "_" + coacheeAccessCode + "_" + timeOfEvent.toString());
    }

    @Override
    public String getEventType() {
        return InboxEventType.REUPPED_COACHEE;
    }
}
