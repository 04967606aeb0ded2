/*
 * Builds a ring outline by cutting an inner oval out of an oval that fills the whole bounds, with
 * the inset on each side set by weight. A preview draws a bounded icon clipped to a one-third
 * ring.
 */
package com.solveren.ui.neo.shapes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.icons.neo
import com.solveren.ui.neo.styles.NeoIconDefaults

/**
 * A ring shape: an outer oval with a centered inner oval cut out of it.
 *
 * @param weight The fraction of the width and height taken up by the ring, split evenly between both sides.
 */
public class RingShape(private val weight: Float) : Shape {
  override fun createOutline(
    size: Size,
    layoutDirection: LayoutDirection,
    density: Density
  ): Outline {
    val outerRect = size.toRect()
    // Each side gets half the weight, so both sides together remove weight times the dimension;
    // for a 48-unit width and weight 1/3 the inset is 8, leaving an inner oval from 8 to 40.
    val insetX = outerRect.width * weight / 2
    val insetY = outerRect.height * weight / 2
    val innerRect =
      Rect(
        outerRect.left + insetX,
        outerRect.top + insetY,
        outerRect.right - insetX,
        outerRect.bottom - insetY
      )

    // Subtracting the inner oval path leaves only the band between the two ovals, so the hole
    // stays transparent.
    return Outline.Generic(
      Path().apply {
        addOval(outerRect)
      } -
        Path().apply {
          addOval(innerRect)
        }
    )
  }
}

@Preview
@Composable
private fun RingShapePreview() {
  // With weight 1/3 at 48.dp, the ring is 8.dp thick on every side.
  Neo.Icon(
    Icons.neo.Notifications,
    style =
      NeoIconDefaults.bounded(
        contentColor = Color.Gray,
        backgroundColor = Color.LightGray,
        shape = RingShape(1 / 3f),
        size = 48.dp,
      )
  )
}
