/*
 * Declares streak queries: a suspending week count, plus meal streak ranges streamed as flows.
 */
package com.solveren.food

import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.timeslot.TimeSlot.MealTimeSlot

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

interface MealStreakRepo {
    suspend fun weekStreak(date: LocalDate): Int

    /**
     * The range type is nullable, so collectors must handle null emissions; mealIncludedInStreak
     * defaults to true.
     */
    fun mealStreak(
        foodConsumptionTime: FoodConsumptionTime<out MealTimeSlot>,
        mealIncludedInStreak: Boolean = true
    ): Flow<ClosedRange<FoodConsumptionTime<MealTimeSlot>>?>

    fun mealStreak(date: LocalDate): Flow<ClosedRange<FoodConsumptionTime<MealTimeSlot>>?>
}
