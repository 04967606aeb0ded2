/*
 * Draws items[index] as a ToolIcon using its inverted() appearance, marked Pinned(false) and
 * unlocked, in a 6.gp container with a 3.gp icon.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.gp
import com.solveren.userTools.PinState
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.traits.inverted

class InvertedItem(
  private val items: List<Any>,
) : @Composable (LazyGridItemScope, Int) -> Unit {
  @Composable override fun invoke(scope: LazyGridItemScope, index: Int) {
    // The cast throws ClassCastException unless every element of items is a UserToolAppearance.
    val item = items[index] as UserToolAppearance
    ToolIcon(
      appearance = item.inverted(),
      pinState = PinState.Pinned(false),
      isUnlocked = true,
      containerSize = 6.gp,
      iconSize = 3.gp,
    )
  }
}
