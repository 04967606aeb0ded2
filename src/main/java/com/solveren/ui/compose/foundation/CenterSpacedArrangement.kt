package com.solveren.ui.compose.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Passes fallback, which defaults to start, to CenterSpacedArrangement.
 */
fun Arrangement.centerSpaced(fallback: Arrangement.Horizontal = Start): Arrangement.Horizontal =
    CenterSpacedArrangement(fallback = fallback)

/**
 * With three children, the middle one is centred on the whole row and the outer two keep to the
 * edges, so a centred title stays centred whatever the widths beside it. Any other child count,
 * or outer children wide enough to overlap the centred one, falls back to [fallback].
 */
private class CenterSpacedArrangement(
    private val fallback: Arrangement.Horizontal,
) : Arrangement.Horizontal {

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        if (sizes.size == 3) {
            val center = (totalSize - sizes[1]) / 2
            val fits = sizes[0] <= center && center + sizes[1] <= totalSize - sizes[2]
            if (fits) {
                // Children come in layout order; right to left puts the first one at the right edge.
                val (first, last) = if (layoutDirection == LayoutDirection.Ltr) {
                    0 to totalSize - sizes[2]
                } else {
                    totalSize - sizes[0] to 0
                }
                outPositions[0] = first
                outPositions[1] = center
                outPositions[2] = last
                return
            }
        }
        with(fallback) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }

    override fun toString() = "Arrangement#CenterSpaced($fallback)"
}
