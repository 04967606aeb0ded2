/*
 * Groups recent and saved meals; each list defaults to empty.
 */
package com.solveren.food.lookup

data class ExistingMeals(
    val recentMeals: List<ExistingMeal.RecentMeal> = emptyList(),
    val savedMeals: List<ExistingMeal.SavedMeal> = emptyList()
)
