/*
 * Inbox event recording a coachee's check-in for a coach. The coachee access code fills both actor
 * id and event data id, and the event id combines the coach code, the coachee code and the event
 * time in epoch seconds. The coach access code is used only for the id and is not kept as a field.
 * Unknown JSON properties are ignored.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.CustomJsonDeserializers;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility=Visibility.PUBLIC_ONLY)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("COACHEE_CHECKIN")
public class CoacheeCheckinInboxEvent extends InboxEvent{

    public final String coacheeAccessCode;
    /**
     * Read through the stored-calendar deserializer and not part of the event id.
     */
    public final ZonedDateTime timeOfLastCheckin;

    @JsonCreator
    public CoacheeCheckinInboxEvent(@JsonProperty("coachAccessCode") String coachAccessCode,
                                    @JsonProperty("coacheeAccessCode") String coacheeAccessCode,
                                    @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
                                    @JsonProperty("timeOfLastCheckin") @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class) ZonedDateTime timeOfLastCheckin,
                                    @JsonProperty("actorType") ActorType actorType) {
        // timeOfEvent is what makeUniqueId receives as timeOfCheckin; for example coach "c1",
        // coachee "u7" and an event at epoch second 1000 give "c1_u7_1000" under COACHEE_CHECKIN.
        super(makeUniqueId(coachAccessCode, coacheeAccessCode, timeOfEvent), timeOfEvent, actorType, coacheeAccessCode, coacheeAccessCode, InboxEventScore.COACHEE_CHECKIN.eventScore);

        this.coacheeAccessCode = coacheeAccessCode;
        this.timeOfLastCheckin = timeOfLastCheckin;
    }

    private static InboxEventId makeUniqueId(String coachAccessCode, String coacheeAccessCode, ZonedDateTime timeOfCheckin) {
        // toEpochSecond drops sub-second precision, so two check-ins for the same pair within the
        // same second produce the same id.
        return InboxEventId.createFromEventAndId("COACHEE_CHECKIN", coachAccessCode + "_" + coacheeAccessCode + "_" + timeOfCheckin.toEpochSecond());
    }

    @Override
    public String getEventType() {
        return "COACHEE_CHECKIN";
    }
}
