/*
 * Bundles the inputs a reminder generator needs and derives streak figures and a meal count from
 * them, with an absent streak read as zero.
 */
package com.solveren.mealreminders.message

import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.food.length
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import java.util.Locale
import kotlin.ranges.ClosedRange

public data class MealReminderGenerationArguments(
    val date: LocalDate,
    val userAge: Int?,
    val locale: Locale,
    val timeSlot: TimeSlot,
    val foodConsumptionDays: Map<LocalDate, Set<TimeSlot>>,
    val mealStreak: ClosedRange<FoodConsumptionTime<TimeSlot.MealTimeSlot>>?,
    val weekStreak: Int,
    val lastUsedTheme: MealReminderMessageTheme?,
) {
    val streakLength: Int get() = mealStreak?.length ?: 0
    val nextStreakLength: Int get() = streakLength + 1
    /**
     * Counts main-meal slots across all days and ignores snacks; each day's set holds a slot once,
     * so {Breakfast, MorningSnack} plus {Lunch} gives 2.
     */
    val totalMealsLogged: Int
        get() {
            return foodConsumptionDays.values.flatten().filterIsInstance<TimeSlot.MealTimeSlot>().size
        }

}
