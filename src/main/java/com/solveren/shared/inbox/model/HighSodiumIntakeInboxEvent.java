/*
 * Models an inbox event for a day on which a user's sodium intake was high. The event is keyed on
 * the actor and the calendar date rather than on a single reading, so repeated events for the same
 * actor and day share one id. getSodiumEventUID builds that key. The constructor uses the key
 * three times: inside the event id, as the event data id, and as the public uid field.
 */
package com.solveren.shared.inbox.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.CustomJsonDeserializers;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonTypeName("HIGH_SODIUM_INTAKE")
public class HighSodiumIntakeInboxEvent extends InboxEvent {
    public final String uid;
    public final double sodiumIntakeInMg;
    public final LocalDate date;

    /**
     * The incoming JSON names the intake sodiumIntake, not the field name. The date is read with
     * the stored-calendar deserializer rather than Jackson's default.
     */
    @JsonCreator
    public HighSodiumIntakeInboxEvent(
        @JsonProperty("timeOfEvent") ZonedDateTime timeOfEvent,
        @JsonProperty("actorType") ActorType actorType,
        @JsonProperty("actorId") String actorId,
        @JsonProperty("sodiumIntake") double sodiumIntakeInMg,
        @JsonProperty("date") @JsonDeserialize(using = CustomJsonDeserializers.LocalDateFromStoredCalendarDeserializer.class) LocalDate date)
        {
            // The key is computed separately for each of its three uses. The event id becomes
            // HIGH_SODIUM_INTAKE_ followed by that key.
            super(
                    InboxEventId.createFromEventAndId(InboxEventType.HIGH_SODIUM_INTAKE, getSodiumEventUID(actorId,date)),
                    timeOfEvent,
                    actorType,
                    actorId,
                    getSodiumEventUID(actorId,date),
                    InboxEventScore.HIGH_SODIUM_INTAKE.eventScore
            );
            uid = getSodiumEventUID(actorId, date);
            this.sodiumIntakeInMg = sodiumIntakeInMg;
            this.date = date;
        }

    /**
     * Joins the actor id and the date's ISO text with an underscore. For example, actor a1 and a
     * date d give a1_ followed by d in yyyy-MM-dd form. A null date throws NullPointerException,
     * while a null actorId shows up as the text null.
     */
    public static String getSodiumEventUID(String actorId, LocalDate date) {
            String dateStr = date.toString();
            final StringBuilder builder = new StringBuilder();
            builder.append(actorId).append("_").append(dateStr);
            return builder.toString();
    }


    @Override
    public String getEventType() {
        return InboxEventType.HIGH_SODIUM_INTAKE;
    }
}
