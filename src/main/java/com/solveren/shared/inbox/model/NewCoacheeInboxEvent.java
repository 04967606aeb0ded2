/*
 * Models an inbox event raised when a coachee joins a coach, built only from the two access codes,
 * the time and the actor type. The coachee's code serves as both the actor id and the event data
 * id. The event id combines both codes, so the same coach and coachee pair always yields the same
 * id.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonTypeName("NEW_COACHEE")
public class NewCoacheeInboxEvent extends InboxEvent {
    public final String coacheeAccessCode;

    @JsonCreator
    public NewCoacheeInboxEvent(
        @JsonProperty("coachAccessCode") String coachAccessCode,
        @JsonProperty("coacheeAccessCode") String coacheeAccessCode,
        @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
        @JsonProperty("actorType") ActorType actorType
    ) {
        super(makeUniqueId(coachAccessCode, coacheeAccessCode), timeOfEvent, actorType, coacheeAccessCode, coacheeAccessCode, InboxEventScore.NEW_COACHEE.eventScore);
        this.coacheeAccessCode = coacheeAccessCode;
    }

    private static InboxEventId makeUniqueId(String coachAccessCode, String coacheeAccessCode) {
        // For example, coach code C1 and coachee code E2 give NEW_COACHEE_C1_E2.
        return InboxEventId.createFromEventAndId(InboxEventType.NEW_COACHEE, coachAccessCode + "_" + coacheeAccessCode);
    }

    @Override
    public String getEventType() {
        return InboxEventType.NEW_COACHEE;
    }
}
