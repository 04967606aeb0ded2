package com.solveren.foodlogging.review.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import com.solveren.foodlogging.review.ChangeIngredientBottomSheetView
import com.solveren.foodlogging.review.ReplaceItem

/**
 * Row content for the ingredient list's `itemsIndexed`: renders one
 * [IngredientItem] and selects it when tapped.
 */
internal class IngredientItemContent(
    private val items: List<ReplaceItem>,
    private val state: ChangeIngredientBottomSheetView,
    private val selectedItemIndex: MutableIntState,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItem: LazyItemScope, index: Int) {
        // items must be the list given to itemsIndexed, or this lookup can throw.
        val item = items[index]
        val hasFoodSwapSearch = state.hasFoodSwapSearch
        // Reading intValue here subscribes the row, so changing the selection recomposes it; at
        // most one row matches.
        val selected = selectedItemIndex.intValue == index
        // Remembered per row index so the callback is only rebuilt when the index changes.
        val onSelect = remember(index) { IngredientSelectAction(index, selectedItemIndex) }
        IngredientItem(
            isDetailed = hasFoodSwapSearch,
            item = item,
            isSelected = selected,
            onClick = onSelect,
        )
    }
}
