/*
 * Composable lambda that renders ShareContent for the whole shared preview view state, with a
 * Glide state remembered from that same state's image URL.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.runtime.Composable
import com.solveren.ui.compose.rememberGlideState

internal val ShareRecipeDetailsPreview = @Composable {
    ShareContent(
        viewState = previewRecipeDetailsViewState,
        glideState = rememberGlideState(uri = previewRecipeDetailsViewState.imageUrl)
    )
}
