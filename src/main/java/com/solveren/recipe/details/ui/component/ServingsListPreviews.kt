/*
 * Composable lambda that renders ServingsList with the serving view state from the shared preview
 * data.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.runtime.Composable

internal val ServingsListPreview = @Composable {
    ServingsList(viewState = previewRecipeDetailsViewState.servingViewState)
}
