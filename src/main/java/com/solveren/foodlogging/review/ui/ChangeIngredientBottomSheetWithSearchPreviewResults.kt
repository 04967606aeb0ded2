package com.solveren.foodlogging.review.ui

import androidx.compose.runtime.Composable
import com.solveren.foodlogging.review.ChangeIngredientBottomSheetView
import com.solveren.foodlogging.review.IngredientsViewState
import com.solveren.foodlogging.review.ReplaceItem

@PreviewSpace
@Composable
private fun ChangeIngredientBottomSheetWithSearchPreviewResults() {
    // searchResults is empty, so the content falls back to these five alternatives. The items mix
    // isChecked and animateMessage values so each combination renders, and the long title tests a
    // wide row.
    val view = ChangeIngredientBottomSheetView(
        true,
        isShown = true,
        initialQuery = "cherry tomatoes",
        ingredientsViewState = IngredientsViewState(
            queryString = "",
            queryTime = System.currentTimeMillis(),
            alternatives = listOf(
                ReplaceItem(
                    title = "Grape tomatoes",
                    message = "1 dozen",
                    isChecked = false,
                    animateMessage = true
                ),
                ReplaceItem(
                    title = "Heirloom tomato",
                    message = "1 Medium tomato",
                    isChecked = true,
                    animateMessage = true
                ),
                ReplaceItem(
                    title = "Cherries",
                    message = "1 bowl",
                    isChecked = true,
                    animateMessage = false
                ),
                ReplaceItem(
                    title = "Berries",
                    message = "2 dozen",
                    isChecked = false,
                    animateMessage = true
                ),
                ReplaceItem(
                    title = "Edy’s Low fat mint chocolate chip ic...",
                    message = "1 cookie",
                    isChecked = false,
                    animateMessage = false
                )
            ),
            searchResults = emptyList()
        )
    )
    // All callbacks are no-ops, so the preview only renders. It does not react to search,
    // selection or update clicks.
    ChangeIngredientBottomSheetWithSearch(
        view = view,
        onSearch = {},
        onIngredientUpdateClick = {},
        onSelectedItemIndexChange = {}
    )
}
