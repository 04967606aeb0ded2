/*
 * Previews the search-enabled sheet with five replacement options and an empty query. It builds a
 * ChangeIngredientBottomSheetView with hasFoodSwapSearch true and passes it to
 * ChangeIngredientBottomSheetWithSearch with no-op callbacks, so the output depends only on the
 * data below.
 */
package com.solveren.foodlogging.review.ui

import androidx.compose.runtime.Composable
import com.solveren.foodlogging.review.ChangeIngredientBottomSheetView
import com.solveren.foodlogging.review.IngredientsViewState
import com.solveren.foodlogging.review.ReplaceItem

@PreviewSpace
@Composable
private fun ChangeIngredientBottomSheetWithSearchPreviewResults() {
    // searchResults is empty, so under the rule in ChangeIngredientBottomSheetWithSearchContent
    // the five alternatives are the rows listed. The flags cover all four cases: Heirloom has the
    // tag and the badge, Cherries only the tag, Grape and Berries only the badge, and the Edy's
    // entry neither. That entry's name already ends in a literal ellipsis in the data.
    val view = ChangeIngredientBottomSheetView(
        true,
        hasFoodSwapSearch = true,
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
                    shouldShowHighProteinTag = true,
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
    ChangeIngredientBottomSheetWithSearch(
        state = view,
        onSearchValueChange = {},
        onClearQueryClick = {},
        onIngredientUpdateClick = {}
    )
}
