package com.solveren.shared.inbox.model;

/**
 * Represents the unique identifier of an inbox event
 */
public class InboxEventId {

    private String eventId;

    public InboxEventId(String inboxEventId) {
        eventId = inboxEventId;
    }

    /**
     * Creates the InboxEventId, using both the event type and instance id.
     * @param eventType either {@link InboxEventType} or {@link InboxEvent#getEventType()}
     */
    public static InboxEventId createFromEventAndId(String eventType, String eventInstanceId) {
        // Type and instance id are joined by "_", e.g. "NEW_COACHEE" and "c1_u1" give
        // "NEW_COACHEE_c1_u1"; a null part becomes the text "null".
        String combinedId = eventType + "_" + eventInstanceId;

        return new InboxEventId(combinedId);
    }

    @Override
    public String toString() {
        return eventId;
    }
}
