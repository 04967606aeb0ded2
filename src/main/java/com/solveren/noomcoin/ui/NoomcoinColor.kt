package com.solveren.noomcoin.ui

import androidx.compose.ui.graphics.Color

/**
 * Integer RGB channels from 0 to 255, fully opaque; disabled parts use paler tones than enabled
 * ones.
 */
object NoomcoinColor {
  val CoinDisabledPartPrimary: Color = Color(255, 244, 230)
  val CoinDisabledPartSecondary: Color = Color(255, 248, 226)
  val CoinEnabledPartPrimary: Color = Color(202, 150, 78)
  val CoinEnabledPartSecondary: Color = Color(249, 226, 153)
  val CoinBevelLight: Color = Color(243, 238, 209)
  val CoinBevelDark: Color = Color(70, 34, 2)

  val CoinSeparatorColor: Color = Color(251, 231, 168)
}
