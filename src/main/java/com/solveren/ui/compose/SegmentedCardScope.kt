/*
 * Defines a receiver scope that extends ColumnScope and restates its horizontal alignment,
 * alignment-line and weight modifiers, each marked @Stable. Content written against this scope can
 * use them just as it would inside a Column.
 */
package com.solveren.ui.compose

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine

interface SegmentedCardScope: ColumnScope {
    @Stable
    override fun Modifier.align(alignment: Alignment.Horizontal): Modifier

    @Stable
    override fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier

    @Stable
    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier

    @Stable
    override fun Modifier.weight(@FloatRange weight: Float, fill: Boolean): Modifier
}
