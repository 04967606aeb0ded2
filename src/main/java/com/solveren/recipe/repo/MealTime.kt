/*
 * A sealed RecipeFilter with four singleton meal times, so a when over it can be exhaustive.
 */
package com.solveren.recipe.repo

sealed class MealTime : RecipeFilter {
    data object Breakfast : MealTime()
    data object Lunch : MealTime()
    data object Dinner : MealTime()
    data object Snack : MealTime()
}
