package com.solveren.foodlogging.review.ui

import androidx.compose.runtime.MutableIntState

// Marks the row at [index] as the selected ingredient in the search sheet.
internal class SearchIngredientSelectAction(
    private val index: Int,
    private val selectedItemIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Rows compare this shared value with their own index, so selecting one deselects the
        // rest.
        selectedItemIndex.intValue = index
    }
}
