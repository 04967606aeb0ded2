/*
 * Immutable state of the recipe details screen; recipe and navigationIntent start null and every
 * flag starts false until copied with new values.
 */
package com.solveren.recipe.details.state

import com.solveren.foodlogging.recipe.models.Recipe
import java.time.LocalDate

data class RecipeDetailsState(
    val date: LocalDate,
    val recipe: Recipe? = null,
    val isFavorite: Boolean = false,
    val sharing: Boolean = false,
    val favoriteStatusChanged: Boolean = false,
    val navigationIntent: NavigationIntent? = null
)
