/*
 * A RecipeFilter carrying an Int ceiling, which is not range-checked here.
 */
package com.solveren.recipe.repo

data class MaxPreparationMinutes(
    val value: Int)
    : RecipeFilter
