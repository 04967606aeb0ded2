/*
 * Holds one chat message from the user or a trainer, with its id, trimmed text, sender, creation
 * time in seconds and read flag. After creation the id and read flag can change, but the other
 * fields cannot. Columns holds string names for these fields, plus one for an id.
 */
package com.lorbebex.noom.trainer.messaging.model;

import java.util.UUID;

/**
 * Object representation of a chat message.
 */
public class ChatMessage {
    public static final String REPLICATION_JSON_FIELD_NAME = "chatMessage";

    private UUID uuid;
    private final String message;
    private final Sender sender;
    private final long timeCreatedInSeconds;
    private boolean recipientHasRead;


    public ChatMessage(UUID uuid, String message, Sender sender, long timeCreatedInSeconds, boolean recipientHasRead) {
        this.uuid = uuid;
        // The text is trimmed on construction, so getMessage can differ from the input by
        // surrounding whitespace, and a null message throws a NullPointerException.
        this.message = message.trim();
        this.sender = sender;
        this.timeCreatedInSeconds = timeCreatedInSeconds;
        this.recipientHasRead = recipientHasRead;
    }

    public enum Sender {USER, TRAINER}

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getMessage() {
        return message;
    }

    public Sender getSender() {
        return sender;
    }

    public long getTimeCreatedInSeconds() {
        return timeCreatedInSeconds;
    }

    public boolean recipientHasRead() {
        return recipientHasRead;
    }

    public void setRecipientHasRead(boolean recipientHasRead) {
        this.recipientHasRead = recipientHasRead;
    }

    public static final class Columns {
        public static final String ID = "id";
        public static final String UUID = "uuid";
        public static final String MESSAGE = "message";
        public static final String SENDER = "sender";
        public static final String TIME_CREATED_IN_SECONDS = "timeCreatedInSeconds";
        public static final String RECIPIENT_HAS_READ = "recipientHasRead";
    }
}
