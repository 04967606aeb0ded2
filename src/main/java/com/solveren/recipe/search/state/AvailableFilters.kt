/*
 * Describes the filter choices a recipe search can offer: meal times, dietary preferences, and
 * calorie and minute ranges with slider settings.
 */
package com.solveren.recipe.search.state

import com.solveren.recipe.repo.DietaryPreference
import com.solveren.recipe.repo.MealTime

/**
 * Defaults are empty lists, 0..0 ranges and zero counts, and the slider counts may also be null.
 */
data class AvailableFilters(
    val mealTimes: List<MealTime> = emptyList(),
    val maxCalories: IntRange = 0..0,
    val caloriesSliderTickCount: Int? = 0,
    val caloriesSliderStepCount: Int? = 0,
    val maxPreparationMinutes: IntRange = 0..0,
    val minutesSliderTickCount: Int? = 0,
    val minutesSliderStepCount: Int? = 0,
    val dietaryPreferences: List<DietaryPreference> = emptyList()
)
