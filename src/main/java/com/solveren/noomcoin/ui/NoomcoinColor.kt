/*
 * Holds fixed, fully opaque RGB colors for the coin's disabled and enabled parts, its light and
 * dark bevel, and the separator drawn between parts.
 */
package com.solveren.noomcoin.ui

import androidx.compose.ui.graphics.Color

object NoomcoinColor {
  val coinDisabledPartPrimary: Color = Color(255, 244, 230)
  val coinDisabledPartSecondary: Color = Color(255, 248, 226)
  val coinEnabledPartPrimary: Color = Color(202, 150, 78)
  val coinEnabledPartSecondary: Color = Color(249, 226, 153)
  val coinBevelLight: Color = Color(243, 238, 209)
  val coinBevelDark: Color = Color(70, 34, 2)

  val coinSeparatorColor: Color = Color(251, 231, 168)
}
