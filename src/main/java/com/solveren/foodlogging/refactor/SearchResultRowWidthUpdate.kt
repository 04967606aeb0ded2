/*
 * Stores a laid-out node's pixel width in a shared MutableFloatState, the same kind of state
 * SearchResultRowSwipeTranslation reads to shift its row.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

private class SearchResultRowWidthUpdate(
    private val rowWidth: MutableFloatState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        rowWidth.floatValue = coordinates.size.width.toFloat()
    }
}
