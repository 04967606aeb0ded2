/*
 * Lists the notification kinds, each paired with the string sent as its notificationType analytics
 * property.
 */
package com.solveren.util

enum class NotificationType(val type: String) {
    CONTENT_REMINDER("content_reminder"),
    CURRICULUM_REMINDER("curriculum_reminder"),
    MEAL_REMINDER("meal_reminder"),
    MEDICATION_REMINDER("medication_reminder"),
    MEDICATION_REFILL_REMINDER("medication_refill_reminder"),
    NEW_TASK_REMINDER("new_task_reminder"),
    STEP_GOAL_REACHED("step_goal_reached"),
    OFFER("offer"),
    EXERCISE_TRACKING("exercise_tracking"),
    EXERCISE_REMINDER("exercise_reminder"),
    /**
     * The first ten types use lowercase strings, while this entry and every entry after it use
     * their own constant name as the string.
     */
    GROUP_NEW_MEMBER("GROUP_NEW_MEMBER"),
    GROUP_NEW_MESSAGE("GROUP_NEW_MESSAGE"),
    GROUP_REMIND("GROUP_REMIND"),
    GROUP_UNKNOWN("GROUP_UNKNOWN"),
    GROUP_NEW_MEMBERSHIP("GROUP_NEW_MEMBERSHIP"),
    GROUP_NEW_COMMENT("GROUP_NEW_COMMENT"),
    GROUP_POST_LIKE("GROUP_POST_LIKE"),
    GROUP_COMMENT_LIKE("GROUP_COMMENT_LIKE"),
    GROUP_POST_USER_MENTIONED("GROUP_POST_USER_MENTIONED"),
    GROUP_COMMENT_USER_MENTIONED("GROUP_COMMENT_USER_MENTIONED"),
    GROUP_MEMBER_NEW_PRIVATE_MESSAGE("GROUP_MEMBER_NEW_PRIVATE_MESSAGE"),
    SURPRISE_PRAISE("SURPRISE_PRAISE"),
    COACH_NEW_PRIVATE_MESSAGE("COACH_NEW_PRIVATE_MESSAGE"),
    UNKNOWN_NOTIFICATION_TYPE("UNKNOWN_NOTIFICATION_TYPE")
}
