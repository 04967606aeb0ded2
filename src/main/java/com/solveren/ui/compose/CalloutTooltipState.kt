/*
 * Holds the tooltip's observable value and switches it between Hidden and Shown. show stamps the
 * fixed layout id onto each Shown, and CalloutTooltip reacts to every change.
 */
package com.solveren.ui.compose

import androidx.annotation.LayoutRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

class CalloutTooltipState(
    @LayoutRes private val layoutId: Int,
    initialValue: CalloutTooltipValue = CalloutTooltipValue.Hidden
) {
    internal val value = mutableStateOf<CalloutTooltipValue>(initialValue)

    fun hide() {
        value.value = CalloutTooltipValue.Hidden
    }

    fun show(offset: Offset, size: IntSize) {
        value.value = CalloutTooltipValue.Shown(offset, size, layoutId)
    }
}
