/*
 * Disengaged-user event emitted once per step of a disengagement sequence. The id combines the
 * coach code, the coachee code, the local time of last open and the step name, and leaves out the
 * event time. So FIRST, MIDDLE and LAST events for the same last open get three distinct ids,
 * while repeating a step for that same last open reuses an id. The actor type is USER, and the
 * coachee access code fills both actor id and event data id.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.CustomJsonDeserializers;

import javax.annotation.Nonnull;

import org.threeten.bp.ZonedDateTime;

/**
 * V2 event that takes into account disengagement sequences
 * The event id is built from the time of last open and the sequence id,
 * so that each event in the sequence is uniquely identified
 */
@JsonAutoDetect(fieldVisibility=Visibility.ANY)
@JsonTypeName("DISENGAGED_USER_V2")
public class DisengagedUserInboxEventV2 extends InboxEvent {
    /**
     * With field visibility ANY, Jackson also detects the private timeOfLastOpen and
     * eventSequenceId, so all three fields are serialized though only this one is public.
     */
    @Nonnull
    public final String coacheeAccessCode;
    @Nonnull
    private final ZonedDateTime timeOfLastOpen;
    // which item in the disengagement sequence this event represents
    @Nonnull
    private final DisengagedEventSequenceId eventSequenceId;

    @JsonCreator
    public DisengagedUserInboxEventV2(@JsonProperty("coachAccessCode") @Nonnull String coachAccessCode,
                                @JsonProperty("coacheeAccessCode") @Nonnull String coacheeAccessCode,
                                @JsonProperty("timeOfEvent") @Nonnull ZonedDateTime timeOfEvent,
                                @JsonProperty("timeOfLastOpen") @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class) @Nonnull ZonedDateTime timeOfLastOpen,
                                @JsonProperty("eventSequenceId") @Nonnull DisengagedEventSequenceId eventSequenceId) {

        // eventSequenceId.name() is called here, so a null sequence id throws NullPointerException
        // before any field is assigned.
        super(makeUniqueId(coachAccessCode, coacheeAccessCode, timeOfLastOpen, eventSequenceId.name()), timeOfEvent, ActorType.USER, coacheeAccessCode, coacheeAccessCode, InboxEventScore.DISENGAGED_USER_V2.eventScore);

        this.coacheeAccessCode = coacheeAccessCode;
        this.timeOfLastOpen = timeOfLastOpen;
        this.eventSequenceId = eventSequenceId;
    }

    private static InboxEventId makeUniqueId(String coachAccessCode, String coacheeAccessCode, ZonedDateTime timeOfLastOpen, String eventSequenceIdName) {
        // toLocalDateTime().toString() gives the ISO local form with no offset or zone; coach
        // "c1", coachee "u7" and step MIDDLE yield "c1_u7_<local time>_MIDDLE".
        return InboxEventId.createFromEventAndId("DISENGAGED_USER_V2", coachAccessCode + "_" + coacheeAccessCode + "_" + timeOfLastOpen.toLocalDateTime().toString() + "_" + eventSequenceIdName);
    }

    @Override
    public String getEventType() {
        return "DISENGAGED_USER_V2";
    }
}
