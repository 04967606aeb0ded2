/*
 * Layout callback that writes the root-relative position of the first replace icon into shared
 * mutable state, which other code can read.
 */
package com.solveren.foodlogging.review

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset

class ReplaceIconPositionListener(
    private val item: MealReviewItemView,
    private val firstReplaceIconItem: MealReviewItemView?,
    private val offsetState: MutableState<IntOffset>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val x: Int
        val y: Int
        // Detached coordinates produce (0, 0), which matches the unset value, so the stored offset
        // stays unchanged.
        if (layoutCoordinates.isAttached) {
            val offset = layoutCoordinates.positionInRoot()
            x = offset.x.toInt()
            y = offset.y.toInt()
        } else {
            x = 0
            y = 0
        }
        // Only the first replace icon's position is recorded, and only once
        if (item == firstReplaceIconItem && offsetState.value == IntOffset.Zero) {
            offsetState.value = IntOffset(x, y)
        }
    }
}
