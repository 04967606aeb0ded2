/*
 * Gives a level either the default color or a custom RGB hex color.
 */
package com.solveren.program.partition

import com.solveren.RgbHexColor

sealed class LevelColor {
  object DefaultColor : LevelColor()
  data class CustomColor(val color: RgbHexColor) : LevelColor()
}
