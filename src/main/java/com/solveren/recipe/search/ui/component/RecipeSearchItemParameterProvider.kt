/*
 * Supplies the shared sample item to item previews as a preview parameter.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.recipe.search.ui.RecipeSearchItemViewState

internal class RecipeSearchItemParameterProvider : PreviewParameterProvider<RecipeSearchItemViewState> {
  /**
   * Each read builds a new two-element sequence, with both elements being the same shared
   * instance.
   */
  override val values: Sequence<RecipeSearchItemViewState>
    get() = sequenceOf(previewRecipeSearchItem, previewRecipeSearchItem)
}
