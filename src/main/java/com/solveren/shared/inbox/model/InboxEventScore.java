/*
 * Maps each kind of inbox event to a fixed score that expresses its relative severity. Subclass
 * constructors read the eventScore field and pass it to InboxEvent as the score weight. The two
 * static helpers convert between constants and their names through EnumUtils.
 */
package com.solveren.shared.inbox.model;

import com.lorbebex.common.utils.EnumUtils;

public enum InboxEventScore {
    COACH_TASK(250),
    COACHEE_CHECKIN(50),
    DISENGAGED_USER(150),
    DISENGAGED_USER_V2(150),
    BP_TOO_HIGH(700),
    BG_TOO_HIGH(700),
    BG_TOO_LOW(700),
    HIGH_SODIUM_INTAKE(700),
    USER_MESSAGE(500),
    NEW_COACHEE(600),
    REUPPED_COACHEE(100),
    EXPIRING_SUBSCRIPTION(100),
    WEIGH_IN(10),
    WEIGH_IN_MILESTONE(10),
    WEIGH_IN_FREQUENCY(10),
    GROUP_POST(200),
    GROUP_COMMENT(200),
    CUSTOM_CONTENT_COMPLETED(300);

    /**
     * Higher means more severe: the glucose, blood pressure and sodium events share the top value
     * of 700, and the weigh-in events sit at 10.
     */
    public final int eventScore;

    InboxEventScore(int eventScore) {
        this.eventScore = eventScore;
    }

    public static String safeNameOf(final InboxEventScore scoreType) {
        return EnumUtils.safeName(scoreType);
    }

    public static InboxEventScore safeValueOf(final String scoreType) {
        return EnumUtils.safeValueOf(InboxEventScore.class, scoreType);
    }
}
