/*
 * Size in pixels and the center point used to place an overlay.
 */
package com.solveren.ui.overlay

import android.graphics.Point

data class OverlayParams(
  val widthPx: Int,
  val heightPx: Int,
  val position: Point
)
