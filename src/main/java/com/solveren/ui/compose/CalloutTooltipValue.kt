/*
 * Models the tooltip as hidden, or shown at an offset and size with a layout; Shown values compare
 * field by field.
 */
package com.solveren.ui.compose

import androidx.annotation.LayoutRes
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

sealed interface CalloutTooltipValue {
    object Hidden : CalloutTooltipValue
    data class Shown(
        val offset: Offset,
        val size: IntSize,
        @LayoutRes val layoutId: Int
    ) : CalloutTooltipValue
}
