/*
 * Default key lambda for the surface preview that returns null for any item it is given.
 */
package com.solveren.userTools.allTools

object ToolIconsPreviewSurfaceKeyDefault : (@ParameterName(name = "item") Any) -> Nothing? {
  override fun invoke(item: Any): Nothing? {
    return null
  }
}
