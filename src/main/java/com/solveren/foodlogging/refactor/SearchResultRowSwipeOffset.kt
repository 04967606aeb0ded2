/*
 * Supplies a horizontal-only offset taken from the swipe distance, ignoring the density it
 * receives.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import com.solveren.util.ifNaN

import kotlin.math.roundToInt

private class SearchResultRowSwipeOffset(
    private val swipeOffsetX: Float
): (Density) -> IntOffset {
    /**
     * roundToInt throws on NaN, so the value passes through ifNaN(0) first; 12.6f gives
     * IntOffset(13, 0).
     */
    override fun invoke(density: Density) = IntOffset(swipeOffsetX.ifNaN(0).roundToInt(), 0)
}
