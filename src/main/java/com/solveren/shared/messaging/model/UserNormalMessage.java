/*
 * Concrete message for the "MESSAGE" type. It adds no fields and only offers constructors that
 * pass their values to UserMessage.
 */
package com.solveren.shared.messaging.model;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * A plain text or picture message.
 */
public class UserNormalMessage extends UserMessage {

    public UserNormalMessage(UUID uuid, String fromAccessCode, String toAccessCode, String message, String imageURL,
                             Boolean isRead, Calendar serverTimestamp) {
        super(uuid, fromAccessCode, toAccessCode, message, imageURL, isRead, serverTimestamp);
    }

    /**
     * Comments, when given, replace the empty list.
     */
    public UserNormalMessage(UUID uuid, String fromAccessCode, String toAccessCode, String message, String imageURL,
                             Boolean isRead, List<UserMessageComment> comments, ZonedDateTime serverTimestamp) {
        // The zoned time goes through calendarOf, so a null time gives a null serverTimestamp.
        super(uuid, fromAccessCode, toAccessCode, message, imageURL, isRead, calendarOf(serverTimestamp));
        // A null list keeps the empty list set up by UserMessage instead of storing null.
        if (comments != null) {
            setComments(comments);
        }
    }

    protected UserNormalMessage() {
        // deserialization
    }
}
