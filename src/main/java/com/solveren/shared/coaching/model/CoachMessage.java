/*
 * Holds one message sent from one access code to another, with its id and server time. The fields
 * are set only through the constructor and read through getters.
 */
package com.solveren.shared.coaching.model;

import java.util.Calendar;
import java.util.UUID;

public class CoachMessage {
    private UUID uuid;
    private String fromAccessCode;
    private String toAccessCode;
    private String message;
    private Calendar serverTimestamp;

    /**
     * Leaves every field null.
     */
    public CoachMessage() {
    }

    /**
     * timeCreated is stored as the server timestamp, so getServerTimestamp returns this value.
     */
    public CoachMessage(UUID uuid, String fromAccessCode, String toAccessCode, String message, Calendar timeCreated) {
        this.uuid = uuid;
        this.fromAccessCode = fromAccessCode;
        this.toAccessCode = toAccessCode;
        this.message = message;
        this.serverTimestamp = timeCreated;
    }

    public Calendar getServerTimestamp() {
        return serverTimestamp;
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
}
