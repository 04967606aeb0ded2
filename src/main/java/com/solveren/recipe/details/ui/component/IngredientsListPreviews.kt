/*
 * Composable lambda that renders IngredientsList with the ingredients from the shared preview view
 * state.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.runtime.Composable

internal val IngredientsListPreview = @Composable {
    IngredientsList(ingredients = previewRecipeDetailsViewState.ingredients)
}
