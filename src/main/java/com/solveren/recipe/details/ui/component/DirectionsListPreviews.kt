/*
 * Composable lambda that renders DirectionsList with the instructions from the shared preview view
 * state.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.runtime.Composable

internal val DirectionsListPreview = @Composable {
    DirectionsList(directions = previewRecipeDetailsViewState.instructions)
}
