package com.solveren.foodlogging.review.ui

import androidx.compose.runtime.Composable
import com.solveren.foodlogging.review.ChangeIngredientBottomSheetView
import com.solveren.foodlogging.review.IngredientsViewState
import com.solveren.foodlogging.review.ReplaceItem

@PreviewSpace
@Composable
private fun ChangeIngredientBottomSheetPreview() {
    // Same alternatives as the results preview, but isShown is false and only the second item is
    // checked. This shows the sheet without the search variant.
    val view = ChangeIngredientBottomSheetView(
        true,
        isShown = false,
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
                    isChecked = false,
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
    // The selection callback is a no-op, so this preview reports nothing outward.
    ChangeIngredientBottomSheet(view = view, onSelectedItemIndexChange = {})
}
