package com.solveren.food

import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.timeslot.MEALS
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.TimeSlot.MealTimeSlot
import java.time.temporal.ChronoUnit
import java.util.SortedSet

/**
 * The date is checked against the range ends; the slot only on a date that is a range end.
 */
fun ClosedRange<FoodConsumptionTime<MealTimeSlot>>.contains(consumptionTime: FoodConsumptionTime<out TimeSlot>): Boolean {
    // The casts let a slot of any TimeSlot kind be compared.
    return consumptionTime.date in (start.date..endInclusive.date) &&
            (consumptionTime.date != start.date || consumptionTime.slot >= (start.slot as TimeSlot)) &&
            (consumptionTime.date != endInclusive.date || consumptionTime.slot <= (endInclusive.slot as TimeSlot))
}

/** Number of meal slots covered by the range, both ends included. */
val ClosedRange<FoodConsumptionTime<MealTimeSlot>>.length: Int
    get() {
        // An empty range covers no slots.
        if (isEmpty()) return 0

        // Counts whole days strictly between the ends. Same or adjacent days give 0.
        val daysBetween = (ChronoUnit.DAYS.between(start.date, endInclusive.date) - 1).toInt()
            .coerceAtLeast(0)
        // With 3 meals a day, the 2nd meal on day 1 to the 1st meal on day 3 gives 3*1 + 2 + 1 =
        // 6.
        val mealsOnTheEdges = if (start.date == endInclusive.date) {
            MEALS.count { it >= start.slot && it <= endInclusive.slot }
        } else {
            val mealsOnTheFirstDay = MEALS.count { it >= start.slot }
            val mealsOnTheLastDay = MEALS.count { it <= endInclusive.slot }
            mealsOnTheFirstDay + mealsOnTheLastDay
        }
        return MEALS.size * daysBetween + mealsOnTheEdges
    }

fun Set<TimeSlot>.toSortedMealSlots(): SortedSet<MealTimeSlot> = mapNotNull { it as? MealTimeSlot }.toSortedSet()
