/*
 * Holds one comment on a message: its own uuid, the uuid of the message it belongs to, the
 * sender's access code, text, a read flag and a server time. It has no receiver field.
 * userMessageUuid is the only link back to the UserMessage whose comments list holds it.
 */
package com.solveren.shared.messaging.model;

import java.util.Calendar;
import java.util.UUID;

/**
 * A reply to a message, tied to it by the message's uuid.
 */
public class UserMessageComment {

    private UUID uuid;
    private UUID userMessageUuid;
    private String fromAccessCode;
    private String message;
    private boolean isRead;
    private Calendar serverTimestamp;

    public UserMessageComment(UUID uuid, UUID userMessageUuid, String fromAccessCode, String message, Boolean isRead,
                              Calendar serverTimestamp) {
        this.uuid = uuid;
        this.userMessageUuid = userMessageUuid;
        this.fromAccessCode = fromAccessCode;
        this.message = message;
        // A null flag is stored as false, and since the field is a primitive, getIsRead can never
        // return null.
        this.isRead = isRead != null && isRead;
        this.serverTimestamp = serverTimestamp;
    }

    protected UserMessageComment() {
        // deserialization
    }

    public UUID getUuid() {
        return uuid;
    }

    public UUID getUserMessageUuid() {
        return userMessageUuid;
    }

    public String getFromAccessCode() {
        return fromAccessCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public Calendar getServerTimestamp() {
        return serverTimestamp;
    }
}
