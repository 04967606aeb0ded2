/*
 * Draws items[index] as a ToolIcon marked Unpinned and not unlocked, in a 6.gp container with a
 * 3.gp icon.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.gp
import com.solveren.userTools.PinState
import com.solveren.userTools.traits.UserToolAppearance

class LockedItem(
  private val items: List<Any>,
) : @Composable (LazyGridItemScope, Int) -> Unit {
  @Composable override fun invoke(scope: LazyGridItemScope, index: Int) {
    // The cast throws ClassCastException unless every element of items is a UserToolAppearance.
    val item = items[index] as UserToolAppearance
    ToolIcon(
      appearance = item,
      pinState = PinState.Unpinned,
      isUnlocked = false,
      containerSize = 6.gp,
      iconSize = 3.gp,
    )
  }
}
