/*
 * A RecipeFilter carrying a calorie ceiling as an Int, not range-checked here.
 */
package com.solveren.recipe.repo

data class MaxCalories(
    val value: Int)
    : RecipeFilter
