/*
 * A composable lazy-list item that draws the favorites section from the favoriteTools of the
 * Content view state passed to its constructor.
 */
package com.solveren.toolbelt.ui.mood

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ToolbeltScreenFavoritesItem(
  private val state: ToolbeltViewState.Content
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  public override fun invoke(
    scope: LazyItemScope
  ) {
    FavoritesSection(state.favoriteTools)
  }
}
