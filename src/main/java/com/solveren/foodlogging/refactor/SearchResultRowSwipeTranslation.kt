package com.solveren.foodlogging.refactor

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import com.solveren.util.ifNaN

import kotlin.math.roundToInt

private class SearchResultRowSwipeTranslation(
    private val swipeOffsetX: Float,
    private val rowWidth: MutableFloatState,
) : (Density) -> IntOffset {
    /**
     * Each term is rounded separately. For example, a width of 360 and a swipe of 120 give x =
     * -240, and a swipe of 360 gives 0.
     */
    override fun invoke(density: Density): IntOffset {
        // Starts one full row width to the left and follows the swipe.
        return IntOffset(
            -rowWidth.floatValue.roundToInt() + swipeOffsetX.ifNaN(0).roundToInt(),
            0
        )
    }
}
