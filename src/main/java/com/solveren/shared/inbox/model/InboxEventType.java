/*
 * Holds the string names of inbox event subtypes. They serve as the results of getEventType, as
 * the first part of every event id, and, in the weigh-in events, directly as @JsonTypeName values.
 * Because they are compile-time string constants, they can appear inside annotations. Renaming one
 * changes both the JSON discriminator and every id built from it.
 */
package com.solveren.shared.inbox.model;

/**
 * Subtypes of {@link InboxEvent}
 */
public final class InboxEventType {
    public final static String BG_TOO_HIGH = "BG_TOO_HIGH";
    public final static String BG_TOO_LOW = "BG_TOO_LOW";
    public final static String BP_TOO_HIGH = "BP_TOO_HIGH";
    public final static String COACHEE_CHECKIN = "COACHEE_CHECKIN";
    public final static String COACH_TASK = "COACH_TASK";
    public final static String CUSTOM_CONTENT_COMPLETED = "CUSTOM_CONTENT_COMPLETED";
    public final static String DISENGAGED_USER = "DISENGAGED_USER";
    public final static String DISENGAGED_USER_V2 = "DISENGAGED_USER_V2";
    public final static String EXPIRING_SUBSCRIPTION = "EXPIRING_SUBSCRIPTION";
    public final static String GROUP_COMMENT = "GROUP_COMMENT";
    public final static String GROUP_POST = "GROUP_POST";
    public final static String HIGH_SODIUM_INTAKE = "HIGH_SODIUM_INTAKE";
    public final static String NEW_COACHEE = "NEW_COACHEE";
    public final static String REUPPED_COACHEE = "REUPPED_COACHEE";
    public final static String USER_MESSAGE = "USER_MESSAGE";
    /**
     * Still needed, because WeighInInboxEvent returns it as its type and builds its ids from it.
     */
    @Deprecated
    public final static String WEIGH_IN = "WEIGH_IN";
    public final static String WEIGH_IN_MILESTONE = "WEIGH_IN_MILESTONE";
    public final static String WEIGH_IN_FREQUENCY = "WEIGH_IN_FREQUENCY";

}
