/*
 * Maps each of four directions to a unit offset, with y growing downward.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.ui.geometry.Offset

internal enum class Direction {
  UP, RIGHT, DOWN, LEFT;

  fun unitVector(): Offset = when (this) {
    UP -> Offset(0f, -1f)
    RIGHT -> Offset(1f, 0f)
    DOWN -> Offset(0f, 1f)
    LEFT -> Offset(-1f, 0f)
  }
}
