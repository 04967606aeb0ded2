/*
 * Draws the grid cell at an index as an unlocked, Pinned(false) tool icon at fixed 6.gp and 3.gp
 * sizes.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.gp
import com.solveren.userTools.PinState
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.traits.mode

class ToolIconsPreviewSurfaceItemContent(
  private val items: List<UserToolAppearance>,
) {
  @Composable
  operator fun invoke(
    scope: LazyGridItemScope,
    index: Int,
  ) {
    // mode(false) is applied to the appearance before drawing. The unlocked and locked preview
    // cells pass items[index] unchanged.
    val item = items[index].mode(false)
    ToolIcon(
      appearance = item,
      pinState = PinState.Pinned(false),
      isUnlocked = true,
      containerSize = 6.gp,
      iconSize = 3.gp,
    )
  }
}
