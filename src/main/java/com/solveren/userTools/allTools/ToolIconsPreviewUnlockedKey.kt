/*
 * Maps a grid index to a key by passing its item from the captured list to the wrapped key lambda.
 */
package com.solveren.userTools.allTools

import com.solveren.userTools.traits.UserToolAppearance

class ToolIconsPreviewUnlockedKey(
  private val key: (@ParameterName(name = "item") Any) -> Any,
  private val items: List<UserToolAppearance>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(items[index])
  }
}
