/*
 * Marks a food consumption moment as a date plus a typed time slot, ordered by date first and then
 * by slot.
 */
package com.solveren.datasync.model.foodlogging

import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

data class FoodConsumptionTime<T : TimeSlot>(
    val date: LocalDate,
    val slot: T
) : Comparable<FoodConsumptionTime<*>> {
    override fun compareTo(other: FoodConsumptionTime<*>): Int {
        // Slot breaks ties only on equal dates, so an earlier date sorts first whatever its slot.
        val comparator: Comparator<FoodConsumptionTime<*>> = compareBy({ it.date }, { it.slot })
        return comparator.compare(this, other)
    }
}
