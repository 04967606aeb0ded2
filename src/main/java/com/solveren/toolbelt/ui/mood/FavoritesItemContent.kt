/*
 * Draws one favorite tool as a lazy-list row: it looks up the tool at the given index and renders
 * it with FavoritesItem.
 */
package com.solveren.toolbelt.ui.mood

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.solveren.toolbelt.domain.reducer.state.ToolbeltState

public class FavoritesItemContent(
  private val items: List<ToolbeltState.ToolbeltTool>
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  public override fun invoke(
    scope: LazyItemScope,
    index: Int
  ) {
    // The index must be within the bounds of items, otherwise the lookup throws
    // IndexOutOfBoundsException.
    val tool: ToolbeltState.ToolbeltTool = items[index]
    FavoritesItem(tool)
  }
}
