/*
 * Resolves a grid index to its item in the captured list and returns the wrapped lambda's content
 * type.
 */
package com.solveren.userTools.allTools

import com.solveren.userTools.traits.UserToolAppearance

class ToolIconsPreviewNoomcoinLockedContentType(
  private val contentType: (@ParameterName(name = "item") Any) -> Any?,
  private val items: List<UserToolAppearance>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // An index outside the list throws IndexOutOfBoundsException.
    return contentType(items[index])
  }
}
