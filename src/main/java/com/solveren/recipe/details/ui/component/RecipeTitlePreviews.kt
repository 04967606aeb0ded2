/*
 * Composable lambda that renders RecipeTitle with the title view state from the shared preview
 * data.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.runtime.Composable

internal val RecipeTitlePreview = @Composable {
    RecipeTitle(viewState = previewRecipeDetailsViewState.titleViewState)
}
