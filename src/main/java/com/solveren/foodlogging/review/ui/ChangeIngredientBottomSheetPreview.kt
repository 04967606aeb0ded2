/*
 * Renders a design-time preview of the change-ingredient bottom sheet without search, built from a
 * fixed view state holding five replacement options. The function builds a
 * ChangeIngredientBottomSheetView and hands it straight to ChangeIngredientBottomSheet, so what
 * appears depends only on the hard-coded data below.
 */
package com.solveren.foodlogging.review.ui

import androidx.compose.runtime.Composable
import com.solveren.foodlogging.review.ChangeIngredientBottomSheetView
import com.solveren.foodlogging.review.IngredientsViewState
import com.solveren.foodlogging.review.ReplaceItem

@PreviewSpace
@Composable
private fun ChangeIngredientBottomSheetPreview() {
    // hasFoodSwapSearch is false here, while both WithSearch previews set it true. queryKey comes
    // from the clock, so it differs on each composition. Heirloom shows both the tag and the
    // badge, Grape and Berries show only the badge, and Cherries and the Edy's entry show neither.
    val view = ChangeIngredientBottomSheetView(
        true,
        hasFoodSwapSearch = false,
        foodName = "cherry tomatoes",
        ingredientsViewState = IngredientsViewState(
            query = "",
            queryKey = System.currentTimeMillis(),
            alternatives = listOf(
                ReplaceItem(
                    foodName = "Grape tomatoes",
                    portionName = "1 dozen",
                    shouldShowHighProteinTag = false,
                    shouldShowVerifiedBadge = true
                ),
                ReplaceItem(
                    foodName = "Heirloom tomato",
                    portionName = "1 Medium tomato",
                    shouldShowHighProteinTag = true,
                    shouldShowVerifiedBadge = true
                ),
                ReplaceItem(
                    foodName = "Cherries",
                    portionName = "1 bowl",
                    shouldShowHighProteinTag = false,
                    shouldShowVerifiedBadge = false
                ),
                ReplaceItem(
                    foodName = "Berries",
                    portionName = "2 dozen",
                    shouldShowHighProteinTag = false,
                    shouldShowVerifiedBadge = true
                ),
                ReplaceItem(
                    foodName = "Edy’s Low fat mint chocolate chip ic...",
                    portionName = "1 cookie",
                    shouldShowHighProteinTag = false,
                    shouldShowVerifiedBadge = false
                )
            ),
            searchResults = emptyList()
        )
    )
    // The update callback ignores the index it receives, so confirming a choice does nothing.
    ChangeIngredientBottomSheet(state = view, onIngredientUpdateClick = {})
}
