/*
 * Places exactly two children: the first at 0 and the second centred at the fraction
 * indicationCenter of the width, keeping at least minSpaceBetween after the first. Any other child
 * count goes to the fallback arrangement.
 */
package com.solveren.ui.neo.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class IndicationLabelArrangement(
    private val indicationCenter: Float,
    private val minSpaceBetween: Dp = 0.dp,
    private val fallback: Arrangement.Horizontal = Arrangement.Start
) : Arrangement.Horizontal {
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) = if (sizes.size == 2) {
        val (leadingSize, trailingSize) = sizes
        with(outPositions) {
            this[0] = 0
            // For totalSize 300, a center of 0.5 and a trailing width of 40, this gives 150 - 20 =
            // 130. With a leading width of 140 and an 8-pixel gap, the position is raised to 148.
            this[1] = (totalSize * indicationCenter - trailingSize / 2)
                .toInt()
                .coerceAtLeast(leadingSize + minSpaceBetween.roundToPx())
        }
    } else {
        with(fallback) {
            arrange(totalSize, sizes, layoutDirection, outPositions)
        }
    }
}
