/*
 * Passes the selected index to the update callback and reads the state on each call, so it reports
 * the latest selection, not the one at construction.
 */
package com.solveren.foodlogging.review.ui

import androidx.compose.runtime.MutableIntState

internal class ChangeIngredientBottomSheetWithSearchOnClick(
    private val onIngredientUpdateClick: (Int) -> Unit,
    private val selectedItemIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        onIngredientUpdateClick(selectedItemIndex.intValue)
    }
}
