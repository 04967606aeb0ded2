package com.solveren.timeslot

/**
 * [TimeSlot] to be used in SQLDelight queries
 */
enum class TimeSlotSql {
    /**
     * Constant names are what the adapter stores, so renaming one breaks decoding of existing
     * rows.
     */
    BREAKFAST,
    MORNING_SNACK,
    LUNCH,
    AFTERNOON_SNACK,
    DINNER,
    EVENING_SNACK,
}
