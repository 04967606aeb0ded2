/*
 * Maps a grid index to its item in the captured list and returns the wrapped lambda's content
 * type.
 */
package com.solveren.userTools.allTools

import com.solveren.userTools.traits.UserToolAppearance

class ToolIconsPreviewSurfaceContentType(
  private val contentType: (@ParameterName(name = "item") Any) -> Any?,
  private val items: List<UserToolAppearance>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
