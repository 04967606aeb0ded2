/*
 * Turns RecipeDetailsState into a RecipeDetailsViewState and yields null while no recipe is
 * loaded. Food colors become ingredient types, and calorie counts are wrapped as kilocalorie
 * measurements. Per-serving ingredients are sorted by type.
 */
package com.solveren.recipe.details.ui

import com.solveren.food.FoodType
import com.solveren.food.model.CalorieColorComposition
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.recipe.details.state.RecipeDetailsState
import java.net.URI

private fun FoodType.toIngredientType(): ServingViewState.IngredientType = when (this) {
        FoodType.Green -> ServingViewState.IngredientType.Green
        // Red food is shown as Orange, matching the orange calorie share that is filled from
        // percentRed below.
        FoodType.Red -> ServingViewState.IngredientType.Orange
        FoodType.Yellow -> ServingViewState.IngredientType.Yellow
        else -> ServingViewState.IngredientType.Other
    }

/**
 * URI(recipe.imageUrl) throws URISyntaxException on a malformed address, so a bad image URL fails
 * the whole mapping instead of returning null.
 */
fun RecipeDetailsState.toViewState(): RecipeDetailsViewState? = recipe?.let { recipe ->

    RecipeDetailsViewState(
        imageUrl = URI(recipe.imageUrl),
        favoriteButtonStateViewState = when (isFavorite) {
            // Any value other than true shows the Save button.
            true -> FavoriteButtonStateViewState.Saved
            else -> FavoriteButtonStateViewState.Save
        },
        titleViewState = TitleViewState(
            title = recipe.recipeName,
            preparationTimeText = recipe.rawPreparationTimeString,
            caloriesPerServing = Measurement(recipe.caloriesPerServing.toDouble(), Energy.KiloCalories),
            numberOfServings = recipe.numberOfServings,
            greenCaloriePercent = recipe.percentGreen
        ),
        ingredients = recipe.ingredients,
        instructions = recipe.preparationSteps.map { it.description },
        calorieColorPercentages = CalorieColorComposition.CalorieCompositionPercentages(
            green = recipe.percentGreen,
            yellow = recipe.percentYellow,
            orange = recipe.percentRed
        ),
        servingViewState = ServingViewState(
            caloriesPerServing = Measurement(recipe.caloriesPerServing.toDouble(), Energy.KiloCalories),
            ingredients = recipe.composition.map {
                // sortedBy is stable, so ingredients of the same type keep their composition
                // order, and the groups follow IngredientType's natural ordering.
                ServingViewState.IngredientServingViewState(
                    name = it.name,
                    type = it.color.toIngredientType(),
                    perServingCalories = Measurement(it.calories.toDouble(), Energy.KiloCalories)
                )
            }.sortedBy { it.type }
        ),
        sharing = sharing
    )
}
