package com.solveren.rewards.streaks

/**
 * Represent the streak status for a day.
 */
enum class StreakDayStatus {
    /** Streak increased for this day */
    INCREASED,

    /** Streak frozen for this day */
    FROZEN,

    /** Streak pending for this day */
    PENDING
}
