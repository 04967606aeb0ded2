package com.solveren.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Converts pixels to dp units, dependent on device density.
 */
@Composable
fun pixelsToDp(px: Int): Dp {
    val density = LocalDensity.current

    // Uses the composition's density, e.g. 30 px at density 3 gives 10 dp.
    return with(density) { px.toDp() }
}
