package com.solveren.bodyscan.ui.common

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * An [Alignment] implementation that adjusts content vertically based on a scroll position.
 * 
 * This class is designed to be used with the [rememberVerticalScrollAlignment] function
 * to create an alignment that moves content in response to scroll changes.
 *
 * @param scrollState The [ScrollState] whose value will drive the vertical alignment.
 * @param scrollRatio A multiplier to control the sensitivity of the alignment relative
 * to the scroll. A value of 1.0 means the content will move by the same number of pixels
 * as the scroll. A value of 0.5 will make the content move at half the speed.
 */
class VerticalScrollAlignment(
    private val scrollState: ScrollState,
    private val scrollRatio: Float = 1f
) : Alignment, Alignment.Vertical {

    /**
     * Calculates the aligned position based on the scroll state and ratio.
     * It generates a negative integer which causes the content to move upwards as the
     * scroll value increases.
     *
     * @param size The size of the content element (unused in this implementation).
     * @param space The size of the container space (unused in this implementation).
     * @return An integer offset representing the vertical position to apply to the content.
     */
    override fun align(size: Int, space: Int): Int {
        // The offset is measured from the top and ignores size and space, so content is not
        // centered. With scroll 301 and ratio 0.5, 150.5 truncates toward zero to -150.
        return -(scrollState.value * scrollRatio).toInt()
    }

    /**
     * Calculates the 2D aligned position required by the [Alignment] interface.
     * It applies the same vertical offset and creates an [IntOffset] with no horizontal shift.
     *
     * @param size The [IntSize] of the content element (unused).
     * @param space The [IntSize] of the container space (unused).
     * @param layoutDirection The current layout direction (unused).
     * @return An [IntOffset] representing the position to apply to the content.
     */
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        // Must match the vertical align above; horizontal stays 0 whatever the layout direction.
        return IntOffset(0, -(scrollState.value * scrollRatio).toInt())
    }
}
