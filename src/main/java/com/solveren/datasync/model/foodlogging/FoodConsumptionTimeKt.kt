@file:JvmName("FoodConsumptionTimeKt")

package com.solveren.datasync.model.foodlogging

import com.solveren.timeslot.TimeSlot.MealTimeSlot

/**
 * Find the previous [FoodConsumptionTime]
 * e.g. from [Dinner] to [Lunch], from [Lunch] to [Breakfast], from [Breakfast] to [Dinner]
 */
fun FoodConsumptionTime<out MealTimeSlot>.getPreviousConsumptionTime(): FoodConsumptionTime<MealTimeSlot> {
    // Determine the previous slot first
    val previousSlot = getPreviousMealSlot(slot)
    var previousDate = date

    // Only go back to the previous day if the previous slot belongs to yesterday (previousSlot > slot)
    if (previousSlot > slot) {
        previousDate = previousDate.minusDays(1)
    }

    // The result is typed MealTimeSlot, not the receiver's narrower slot type.
    return FoodConsumptionTime(previousDate, previousSlot)
}

/**
 * Cycles backwards through three meals; the when has no else, so a new MealTimeSlot fails
 * compilation here.
 */
private fun getPreviousMealSlot(slot: MealTimeSlot): MealTimeSlot {
    return when (slot) {
        MealTimeSlot.Dinner -> MealTimeSlot.Lunch
        MealTimeSlot.Lunch -> MealTimeSlot.Breakfast
        MealTimeSlot.Breakfast -> MealTimeSlot.Dinner
    }
}
