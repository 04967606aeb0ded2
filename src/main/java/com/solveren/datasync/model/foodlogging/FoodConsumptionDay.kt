/*
 * Pairs a calendar date with the set of time slots for it.
 */
package com.solveren.datasync.model.foodlogging

import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

data class FoodConsumptionDay(
    val date: LocalDate,
    val slots: Set<TimeSlot>
)
