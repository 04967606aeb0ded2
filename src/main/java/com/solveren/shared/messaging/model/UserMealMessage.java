package com.solveren.shared.messaging.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.model.fooddatabase.TimeSlot;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * A message about one logged meal: its date, time slot and the access code of the meal's owner.
 */
public class UserMealMessage extends UserMessage {

    private Calendar mealDate;
    @JsonProperty("timeslot")
    private String timeslot;
    @JsonProperty("accessCode")
    private String accessCode;

    public UserMealMessage(UUID uuid, String fromAccessCode, String toAccessCode, String message, String imageURL,
                           Boolean isRead, Calendar serverTimestamp, Calendar mealDate, String timeslot,
                           String accessCode) {
        super(uuid, fromAccessCode, toAccessCode, message, imageURL, isRead, serverTimestamp);
        this.mealDate = mealDate;
        this.timeslot = timeslot;
        this.accessCode = accessCode;
    }

    /**
     * Comments, when given, replace the empty list.
     */
    public UserMealMessage(UUID uuid, String fromAccessCode, String toAccessCode, String message, String imageURL,
                           Boolean isRead, List<UserMessageComment> comments, ZonedDateTime serverTimestamp,
                           Calendar mealDate, String timeslot, String accessCode) {
        this(uuid, fromAccessCode, toAccessCode, message, imageURL, isRead, calendarOf(serverTimestamp), mealDate,
                timeslot, accessCode);
        if (comments != null) {
            setComments(comments);
        }
    }

    protected UserMealMessage() {
        // deserialization
    }

    public Calendar getMealDate() {
        return mealDate;
    }

    /**
     * The slot named by the stored time slot, e.g. "LUNCH"; throws for an unknown name.
     */
    @JsonIgnore
    public TimeSlot getTimeSlot() {
        return TimeSlot.valueOf(timeslot);
    }

    @JsonIgnore
    public String getMealAccessCode() {
        return accessCode;
    }
}
