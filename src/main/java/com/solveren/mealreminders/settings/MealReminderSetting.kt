/*
 * Pairs a time slot with its reminder time and a flag for whether that reminder is enabled.
 */
package com.solveren.mealreminders.settings

import com.solveren.timeslot.TimeSlot
import java.time.LocalTime

public data class MealReminderSetting(
    public val slot: TimeSlot,
    public val time: LocalTime,
    public val isEnabled: Boolean
)
