/*
 * Previews the empty case of the search-enabled sheet, with no alternatives and no search results.
 * Under the rule in ChangeIngredientBottomSheetWithSearchContent, that list falls back to the
 * alternatives and gets zero rows.
 */
package com.solveren.foodlogging.review.ui

import androidx.compose.runtime.Composable
import com.solveren.foodlogging.review.ChangeIngredientBottomSheetView
import com.solveren.foodlogging.review.IngredientsViewState

@PreviewSpace
@Composable
private fun ChangeIngredientBottomSheetWithSearchPreviewEmpty() {
    val view = ChangeIngredientBottomSheetView(
        true,
        hasFoodSwapSearch = true,
        foodName = "cherry tomatoes",
        ingredientsViewState = IngredientsViewState(
            query = "",
            queryKey = System.currentTimeMillis(),
            alternatives = emptyList(),
            searchResults = emptyList()
        )
    )
    // Every callback is a no-op, so typing, clearing or confirming changes nothing.
    ChangeIngredientBottomSheetWithSearch(
        state = view,
        onSearchValueChange = {},
        onClearQueryClick = {},
        onIngredientUpdateClick = {}
    )
}
