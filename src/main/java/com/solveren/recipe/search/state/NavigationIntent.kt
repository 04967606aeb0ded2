package com.solveren.recipe.search.state

import com.solveren.foodlogging.recipe.models.Recipe

/**
 * Navigation events emitted by recipe search.
 */
sealed interface NavigationIntent {
    data class RecipeDetails(val recipe: Recipe) : NavigationIntent
    /**
     * Back carries no data, so one shared instance serves every emission.
     */
    data object Back : NavigationIntent
}
