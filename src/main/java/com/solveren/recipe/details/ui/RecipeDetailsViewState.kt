/*
 * Bundles everything the recipe details screen shows, as produced by
 * RecipeDetailsState.toViewState: image address, favorite button, title block, ingredient and step
 * texts, calorie color split, per-serving breakdown and the sharing flag.
 */
package com.solveren.recipe.details.ui

import com.solveren.food.model.CalorieColorComposition
import java.net.URI

data class RecipeDetailsViewState(
    val imageUrl: URI,
    val favoriteButtonStateViewState: FavoriteButtonStateViewState,
    val titleViewState: TitleViewState,
    val ingredients: List<String>,
    val instructions: List<String>,
    val calorieColorPercentages: CalorieColorComposition.CalorieCompositionPercentages,
    val servingViewState: ServingViewState,
    val sharing: Boolean
)
