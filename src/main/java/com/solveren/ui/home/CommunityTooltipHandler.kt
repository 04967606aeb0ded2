/*
 * Forwards a community tooltip request, with its anchor offset and arrow size, to the home
 * fragment.
 */
package com.solveren.ui.home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

private class CommunityTooltipHandler(
    private val fragment: HomeFragment
) : (Offset, IntSize) -> Unit {
    override fun invoke(offset: Offset, arrowSize: IntSize) {
        fragment.showCommunityTooltip(offset, arrowSize)
    }
}
