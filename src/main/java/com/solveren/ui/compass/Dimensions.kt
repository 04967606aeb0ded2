/*
 * Converts grid steps to dp at 8 dp per step, and rebuilds or substitutes PaddingValues.
 */
package com.solveren.ui.compass

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private const val gridSize = 8

@Deprecated(
 "Fraction gp usage is deprecated in favor of whole number values, eg. `10.dp` vs. `1.25.gp`," +
  " or discuss with Design if the padding should align with the `gridSize`.", ReplaceWith("(this * 8).dp")
)
val Double.gp get() = (this.toFloat() * gridSize).dp

/**
 * For example, 2.gp is 16.dp, and the Double form turns 1.25.gp into 10.dp.
 */
val Int.gp get() = (this.toFloat() * gridSize).dp

/**
 * A null vertical keeps the current top and bottom, and start and end come out as zero.
 */
fun PaddingValues.copy(vertical: Dp? = null): PaddingValues {
  return PaddingValues(
    top = vertical ?: calculateTopPadding(),
    bottom = vertical ?: calculateBottomPadding()
  )
}

/**
 * block runs only when this equals the package's Unspecified sentinel.
 */
inline fun PaddingValues.takeOrElse(block: () -> PaddingValues): PaddingValues {
  return if (this != com.solveren.ui.compass.PaddingValues.Unspecified) {
    this
  } else {
    block()
  }
}
