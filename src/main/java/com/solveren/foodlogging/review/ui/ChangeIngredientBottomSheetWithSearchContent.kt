/*
 * Fills a lazy column with one row per candidate ingredient. It works as a LazyListScope function
 * object built from the sheet's view state and a mutable selected index, which it passes on to
 * every row's content.
 */
package com.solveren.foodlogging.review.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import com.solveren.foodlogging.review.ChangeIngredientBottomSheetView

internal class ChangeIngredientBottomSheetWithSearchContent(
    private val view: ChangeIngredientBottomSheetView,
    private val selectedItemIndex: MutableIntState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Search results take precedence; the alternatives are shown while there are none.
        val alternatives =
            view.ingredientsViewState.searchResults.takeIf { it.isNotEmpty() }
                ?: view.ingredientsViewState.alternatives
        // With a null key, rows are keyed by position, so a selected index means a place in
        // whichever list is currently shown.
        lazyColumn.items(
            alternatives.size,
            key = null,
            SearchItemTypeFunction(alternatives),
            SearchIngredientItemContent(alternatives, view, selectedItemIndex)
        )
    }
}
