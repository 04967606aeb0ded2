/*
 * Renders the ingredient-change bottom sheet from the current view state. It picks either the
 * searchable or the plain variant, and turns each user interaction into an Action passed to send.
 */
package com.solveren.foodlogging.review

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.solveren.foodlogging.review.ui.ChangeIngredientBottomSheet
import com.solveren.foodlogging.review.ui.ChangeIngredientBottomSheetWithSearch

internal class BottomSheetContent(
    private val state: ViewState,
    private val send: (Action) -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        val item = state.bottomSheet
        // A null bottomSheet renders nothing, so the sheet stays empty when no item is open.
        if (item != null) {
            // Only the search variant wires query edits and clearing; both variants report the
            // chosen alternative the same way.
            if (item.hasFoodSwapSearch) {
                ChangeIngredientBottomSheetWithSearch(
                    state = item,
                    onIngredientUpdateClick = { send(Action.UpdateMealIngredientAlternativeClicked(it)) },
                    onSearchValueChange = { send(Action.UpdateQuery(it)) },
                    onClearQueryClick = { send(Action.ClearSearchQuery) },
                )
            } else {
                ChangeIngredientBottomSheet(
                    state = item,
                    onIngredientUpdateClick = { send(Action.UpdateMealIngredientAlternativeClicked(it)) },
                )
            }
        }
    }
}
