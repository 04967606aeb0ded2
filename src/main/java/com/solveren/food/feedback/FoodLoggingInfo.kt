package com.solveren.food.feedback

import com.solveren.calorie.NutritionBudget
import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.food.FoodCategory
import com.solveren.highfives.HighFive
import com.solveren.macros.model.MacroBudget
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Data necessary for feedback on food logging.
 */
data class FoodLoggingInfo(
  val today: LocalDate,
  val timeConsumed: FoodConsumptionTime<TimeSlot>,
  val categories: Set<FoodCategory>,
  val timeSlotCalories: TimeSlotCalorieInfo,
  val calorieBudget: NutritionBudget.CalorieBudget,
  val macroBudgets: List<MacroBudget.MinimumTarget>,
  val highFiveState: HighFive?,
  val streak: ClosedRange<FoodConsumptionTime<TimeSlot.MealTimeSlot>>?,
  /**
   * Number of meals completed on the date of the meal being logged.
   */
  val mealsCompletedOnDate: Int,
  /**
   * Number of meals completed on 1 day prior to the date of the meal being logged.
   */
  val mealsCompletedOnDayBeforeDate: Int,
  val totalMealsEver: Int
)
