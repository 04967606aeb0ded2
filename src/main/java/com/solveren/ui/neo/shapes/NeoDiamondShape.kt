package com.solveren.ui.neo.shapes

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection

/**
 * Each curved edge bends toward a corner of a rectangle inset by this fraction on every side. For
 * a 100x100 size the control points sit at 30 and 70, so the edges bow outward from the straight
 * diamond.
 */
private const val ControlOffset = 0.3f

/**
 * Diamond shape with curved edges, drawn from quadratic control points inset from the bounds.
 */
public val NeoDiamondShape: Shape = GenericShape { size: Size, _: LayoutDirection ->
  val constrainedRect =
    Rect(
      Offset(size.width * ControlOffset, size.height * ControlOffset),
      Offset(size.width * (1f - ControlOffset), size.height * (1f - ControlOffset))
    )

  // Top. 50% x, 0% y
  moveTo(size.width / 2, 0f)
  //Left. 0% x, 50% y
  quadraticTo(constrainedRect.left, constrainedRect.top, 0f, size.height / 2)

  // Bottom. 50% x, 100% y
  quadraticTo(constrainedRect.left, constrainedRect.bottom, size.width / 2, size.height)
  // Right. 100% x, 50% y
  quadraticTo(constrainedRect.right, constrainedRect.bottom, size.width, size.height / 2)
  // Top. 50% x, 0% y
  quadraticTo(constrainedRect.right, constrainedRect.top, size.width / 2, 0f)
  // The last curve already ends at the starting top point, so this only marks the outline as
  // closed.
  close()
}
