/*
 * Adapts a LazyListState's layout to Snapper so picker items snap to the center of the region
 * between the horizontal content paddings. Visible items are wrapped as PickerLayoutItemInfo, and
 * currentItem anchors both the fling target and the distance estimates. determineTargetIndex
 * measures travel in steps of item size plus spacing. It relies on distanceToIndexSnap, which
 * measures visible items directly and extrapolates to off-screen ones from the fixed pixel sizes.
 */
package com.solveren.ui.picker.internal

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.lazy.LazyListState
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo
import kotlin.math.abs
import kotlin.math.roundToInt

@ExperimentalSnapperApi
internal class PickerLayoutInfo(
    private val lazyListState: LazyListState,
    private val itemSize: Int,
    private val itemSpacing: Int,
    private val horizontalContentPadding: Int
) : SnapperLayoutInfo() {

    override val totalItemsCount: Int
        get() = lazyListState.layoutInfo.totalItemsCount

    override val visibleItems: Sequence<SnapperLayoutItemInfo>
        get() = lazyListState.layoutInfo.visibleItemsInfo.asSequence().map(::PickerLayoutItemInfo)

    /**
     * The last visible item whose offset is at or before its center snap offset; null when nothing
     * is visible.
     */
    override val currentItem: SnapperLayoutItemInfo?
        get() = visibleItems.lastOrNull {
            it.offset <= SnapOffsets.Center.invoke(this, it)
        }

    /**
     * False when no item is visible; otherwise true while the first item is past index 0 or still
     * starts before the start padding.
     */
    override fun canScrollTowardsStart(): Boolean =
        lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.let { firstItem ->
            firstItem.index > 0 || firstItem.offset < startScrollOffset
        } ?: false

    override fun canScrollTowardsEnd(): Boolean =
        lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastItem ->
            lastItem.index < totalItemsCount - 1 ||
                lastItem.offset + lastItem.size > endScrollOffset
        } ?: false

    override val startScrollOffset: Int
        get() = this.horizontalContentPadding

    override val endScrollOffset: Int
        get() = lazyListState.layoutInfo.viewportEndOffset - this.horizontalContentPadding


    override fun determineTargetIndex(
        velocity: Float,
        decayAnimationSpec: DecayAnimationSpec<Float>,
        maximumFlingDistance: Float
    ): Int {
        // -1 signals no target when no item is visible.
        val currentItem = currentItem ?: return -1

        val sizePx = itemSize + itemSpacing
        // Guards the division by the step size further down.
        if (sizePx <= 0) return currentItem.index

        val distanceToSnap1 = distanceToIndexSnap(currentItem.index)
        val distanceToSnap2 = distanceToIndexSnap(currentItem.index + 1)

        // Below 0.5 velocity the choice is only between the current item and the next one; a tie
        // goes to the next one.
        if (abs(velocity) < 0.5f) {
            // If we're very slow, determine which item to go to.
            val closestItem = when {
                abs(distanceToSnap1) < abs(distanceToSnap2) -> currentItem.index
                else -> currentItem.index + 1
            }
            return closestItem.coerceIn(0, totalItemsCount - 1)
        }

        val flingDistance = decayAnimationSpec.calculateTargetValue(0.0f, velocity)
            .coerceIn(-maximumFlingDistance, maximumFlingDistance)

        val snapDistance = when {
            // Negative velocity moves toward the start, so that sum is capped at zero; the other
            // branch is floored at zero.
            velocity < 0.0f -> (flingDistance + distanceToSnap2).coerceAtMost(0.0f)
            else -> (flingDistance + distanceToSnap1).coerceAtLeast(0.0f)
        }

        // Steps travelled, rounded: with a step of 50, distanceToSnap1 of -20 and snapDistance of
        // 110, (110 + 20) / 50 = 2.6 rounds to 3, so index 3 becomes 6 before clamping to the list
        // bounds.
        val numItemsWithDifference =
            (snapDistance / sizePx.toDouble() - distanceToSnap1 / sizePx.toDouble()).roundToInt()

        // We use the velocity direction to figure out if we need to check the left or right item
        return (currentItem.index + numItemsWithDifference).coerceIn(0, totalItemsCount - 1)
    }

    override fun distanceToIndexSnap(index: Int): Int {
        visibleItems.firstOrNull { it.index == index }?.let {
            return it.offset - SnapOffsets.Center.invoke(this, it)
        }

        // Off-screen targets are estimated from the current item; the result is 0 when nothing is
        // visible.
        val currentItem = currentItem ?: return 0

        val direction = traversalDirection(currentItem, index)
        val distance = traversalDistance(currentItem, index)

        val targetOffset = currentItem.offset + (direction * distance)

        return targetOffset - SnapOffsets.Center.invoke(this, currentItem)
    }

    private fun traversalDirection(currentItem: SnapperLayoutItemInfo, index: Int): Int = when {
        index == currentItem.index -> 0
        index > currentItem.index -> 1
        else -> -1
    }

    private fun traversalDistance(currentItem: SnapperLayoutItemInfo, index: Int): Int {
        // With itemSize 40, spacing 10 and padding 20, going from index 2 to 5 in a list of ten
        // gives ceil(80 / 2) + 40 * 2 + 10 * 3 = 150.
        val directDistance = ceilingIntegerDivision(itemSize(currentItem.index) + itemSize(index), 2)
        val distanceMultiplier = abs(index - currentItem.index)
        val spacing = itemSpacing * distanceMultiplier

        // If the items are directly adjacent the distance will be the size and spacing amounts
        val spaceCount = distanceMultiplier - 1
        return directDistance + (itemSize * spaceCount) + spacing
    }

    private fun itemSize(index: Int): Int = when (index) {
        // The first and last indices are sized as the content padding, not as itemSize.
        0, this.totalItemsCount - 1 -> horizontalContentPadding
        else -> itemSize
    }

    /**
     * Returns the integer division of [x] divided by [y] _rounded towards positive infinity_.
     *
     * Dividing 10 by 5 gives 2, dividing 11 by 5 gives 3.
     */
    private fun ceilingIntegerDivision(x: Int, y: Int): Int {
        return (x + y - 1) / y
    }

}
