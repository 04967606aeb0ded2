/*
 * Holds one message between two users: its uuid, the sender's and receiver's access codes, text,
 * an image URL, a read flag, a server time and its comments. Jackson writes and reads the concrete
 * subclass through a "type" property, using the names in the annotations. Subclasses fill it
 * through the protected constructor, and calendarOf turns a ZonedDateTime into the Calendar that
 * constructor takes.
 */
package com.solveren.shared.messaging.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * A private message between two users, with its comments. The type tells a plain message
 * ("MESSAGE") from a message about a meal ("MEAL_MESSAGE"), as in the messages table.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        // Each name is the value Jackson writes into and reads from the "type" property, so
        // changing a name changes which JSON maps to which subclass.
        @JsonSubTypes.Type(name = "MESSAGE", value = UserNormalMessage.class),
        @JsonSubTypes.Type(name = "MEAL_MESSAGE", value = UserMealMessage.class),
})
public abstract class UserMessage {

    private UUID uuid;
    private String fromAccessCode;
    private String toAccessCode;
    private String message;
    private String imageURL;
    private boolean isRead;
    private Calendar serverTimestamp;
    // The initializer runs in every constructor, including the no-argument one, so a message built
    // without comments returns an empty list, not null, unless setComments is later given null.
    private List<UserMessageComment> comments = new ArrayList<>();

    protected UserMessage(UUID uuid, String fromAccessCode, String toAccessCode, String message, String imageURL,
                          Boolean isRead, Calendar serverTimestamp) {
        this.uuid = uuid;
        this.fromAccessCode = fromAccessCode;
        this.toAccessCode = toAccessCode;
        this.message = message;
        this.imageURL = imageURL;
        // A null flag counts as unread: null gives false and Boolean.TRUE gives true.
        this.isRead = isRead != null && isRead;
        this.serverTimestamp = serverTimestamp;
    }

    protected UserMessage() {
        // deserialization
    }

    /**
     * The calendar of a zoned time, or null for none.
     */
    @Nullable
    protected static Calendar calendarOf(@Nullable ZonedDateTime time) {
        // GregorianCalendar.from keeps both the instant and the zone of the given time.
        return time == null ? null : GregorianCalendar.from(time);
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getFromAccessCode() {
        return fromAccessCode;
    }

    public String getToAccessCode() {
        return toAccessCode;
    }

    public String getMessage() {
        return message;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public Calendar getServerTimestamp() {
        return serverTimestamp;
    }

    // Returns the held list itself, so a caller adding to it changes this message's comments.
    public List<UserMessageComment> getComments() {
        return comments;
    }

    public void setComments(List<UserMessageComment> comments) {
        this.comments = comments;
    }
}
