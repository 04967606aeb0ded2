package com.solveren.food.feedback

/**
 * Calorie information about a timeslot
 */
data class TimeSlotCalorieInfo(
    val caloriesLoggedForSlot : Int,
    val caloriesLeftInBudget : Int
)
