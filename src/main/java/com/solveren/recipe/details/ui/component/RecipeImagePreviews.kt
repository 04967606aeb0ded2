/*
 * Composable lambda that renders RecipeImage from a Glide state remembered for the shared preview
 * view state's image URL.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.runtime.Composable
import com.solveren.ui.compose.rememberGlideState

internal val RecipeImagePreview = @Composable {
    RecipeImage(glideState = rememberGlideState(uri = previewRecipeDetailsViewState.imageUrl))
}
