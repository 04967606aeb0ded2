/*
 * Describes a colored span of y values with start and end placement.
 */
package com.solveren.graphing.scatter

import androidx.compose.ui.graphics.Color
import com.solveren.ui.compass.NoomColor

data class BackgroundDecoration(
    val yBottom: Float = 0f,
    val yTop: Float = 0f,
    val color: Color = NoomColor.sky,
    val startPosition: StartPosition = StartPosition.Overflow,
    val endPosition: EndPosition = EndPosition.Overflow,
) {
  /**
   * Closed range; empty when yBottom exceeds yTop.
   */
  fun toRange() = yBottom..yTop
}
