/*
 * Two composable lambdas render FavoriteRecipeButton, one in the Save state and one in Saved, each
 * with an empty lambda and wrap-content sizing.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.recipe.details.ui.FavoriteButtonStateViewState

internal val FavoriteRecipeButtonSavePreview = @Composable {
    FavoriteRecipeButton(state = FavoriteButtonStateViewState.Save, { }, Modifier.wrapContentSize())
}

/**
 * Differs from the Save preview only in the state it passes.
 */
internal val FavoriteRecipeButtonSavedPreview = @Composable {
    FavoriteRecipeButton(state = FavoriteButtonStateViewState.Saved, { }, Modifier.wrapContentSize())
}
