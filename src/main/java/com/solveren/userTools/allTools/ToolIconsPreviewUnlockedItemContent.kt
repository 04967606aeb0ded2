/*
 * Draws the grid cell at an index as an unlocked tool icon with pin state Pinned(false), taken
 * from the captured list.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.gp
import com.solveren.userTools.PinState
import com.solveren.userTools.traits.UserToolAppearance

class ToolIconsPreviewUnlockedItemContent(
  private val items: List<UserToolAppearance>,
) {
  @Composable
  operator fun invoke(
    scope: LazyGridItemScope,
    index: Int,
  ) {
    // The appearance is used as given. The 6.gp container and 3.gp icon sizes match the other
    // preview cells, and scope is unused.
    ToolIcon(
      appearance = items[index],
      pinState = PinState.Pinned(false),
      isUnlocked = true,
      containerSize = 6.gp,
      iconSize = 3.gp,
    )
  }
}
