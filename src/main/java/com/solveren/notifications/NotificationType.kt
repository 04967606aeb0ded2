/*
 * Lists the notification kinds, each paired with the string stored in type. Lookups by string must
 * compare against type rather than the constant name, because the two do not always match.
 * Reminder kinds use lower-case snake_case strings, while group, praise, coach and treat-day kinds
 * use upper-case strings.
 */
package com.solveren.notifications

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
    WEIGH_IN_REMINDER("weigh_in_reminder"),
    ACTIVITIES_REMINDER("activities_reminder"),
    MOOD_REMINDER("mood_reminder"),
    NOOMCOIN_REMINDER("noomcoin_reminder"),
    /**
     * From here on the strings are upper case and equal the constant names, except the two
     * treat-day entries.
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
    /**
     * The word order of this string differs from the constant name, so name and type are not
     * interchangeable here.
     */
    TREAT_DAY_RETROACTIVE("RETROACTIVE_TREAT_DAY"),
    TREAT_DAY_WELCOME_BACK("WELCOME_BACK_FROM_TREAT_DAY"),
    /**
     * Placed last, after every concrete kind.
     */
    UNKNOWN_NOTIFICATION_TYPE("UNKNOWN_NOTIFICATION_TYPE")
}
