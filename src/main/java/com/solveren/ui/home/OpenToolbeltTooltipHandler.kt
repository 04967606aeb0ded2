/*
 * Forwards an open toolbelt tooltip request, with the anchor offset and size, to the home
 * fragment.
 */
package com.solveren.ui.home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

private class OpenToolbeltTooltipHandler(
    private val fragment: HomeFragment
) : (Offset, IntSize) -> Unit {
    override fun invoke(offset: Offset, size: IntSize) {
        fragment.showOpenToolbeltTooltip(offset, size)
    }
}
