/*
 * Inbox event flagging a coachee as disengaged for a coach, carrying when the coachee last opened.
 * The actor type is fixed to USER and the coachee access code fills both actor id and event data
 * id. makeUniqueId assembles the event id from both access codes and SQL-formatted date-time
 * strings. Unknown JSON properties are ignored during deserialization.
 */
package com.solveren.shared.inbox.model;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.CustomJsonDeserializers;
import com.solveren.common.utils.SqlDateUtils;

import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility=Visibility.PUBLIC_ONLY)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("DISENGAGED_USER")
public class DisengagedUserInboxEvent extends InboxEvent {

    public final String coacheeAccessCode;
    /**
     * Read through the stored-calendar deserializer, unlike timeOfEvent.
     */
    public final ZonedDateTime timeOfLastOpen;

    @JsonCreator
    public DisengagedUserInboxEvent(@JsonProperty("coachAccessCode") String coachAccessCode,
                                       @JsonProperty("coacheeAccessCode") String coacheeAccessCode,
                                       @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
                                       @JsonProperty("timeOfLastOpen") @JsonDeserialize(using = CustomJsonDeserializers.ZonedDateTimeFromStoredCalendarDeserializer.class) ZonedDateTime timeOfLastOpen) {

        super(makeUniqueId(coachAccessCode, coacheeAccessCode, timeOfEvent, timeOfLastOpen), timeOfEvent, ActorType.USER, coacheeAccessCode, coacheeAccessCode, InboxEventScore.DISENGAGED_USER.eventScore);

        this.coacheeAccessCode = coacheeAccessCode;
        this.timeOfLastOpen = timeOfLastOpen;
    }

    private static InboxEventId makeUniqueId(String coachAccessCode, String coacheeAccessCode, ZonedDateTime timeOfEvent, ZonedDateTime timeOfLastOpen) {
        // Each time string is taken from the local date-time, so the zone is dropped, converted
        // from ThreeTen to java.time by ThreeTenJavaTime, formatted by SqlDateUtils and joined
        // after the two access codes with underscores.
        return InboxEventId.createFromEventAndId("DISENGAGED_USER", coachAccessCode + "_" + coacheeAccessCode + "_" + SqlDateUtils.getSQLDateTimeString(ThreeTenJavaTime.toJavaTime(timeOfEvent.toLocalDateTime())) + "_" + SqlDateUtils.getSQLDateTimeString(ThreeTenJavaTime.toJavaTime(timeOfEvent.toLocalDateTime())));
    }

    @Override
    public String getEventType() {
        return "DISENGAGED_USER";
    }
}
