/*
 * Draws the grid cell at an index as a pinned, locked tool icon built from the captured appearance
 * list.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.gp
import com.solveren.userTools.PinState
import com.solveren.userTools.traits.UserToolAppearance

class ToolIconsPreviewNoomcoinLockedItemContent(
  private val items: List<UserToolAppearance>,
) {
  @Composable
  operator fun invoke(
    scope: LazyGridItemScope,
    index: Int,
  ) {
    // The scope argument is unused. Every cell gets the same fixed 6.gp container and 3.gp icon
    // sizes, with pin state Pinned(true).
    ToolIcon(
      appearance = items[index],
      pinState = PinState.Pinned(true),
      isUnlocked = false,
      containerSize = 6.gp,
      iconSize = 3.gp,
    )
  }
}
