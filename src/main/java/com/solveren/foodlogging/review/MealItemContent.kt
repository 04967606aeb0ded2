/*
 * Draws one meal review row from a list index. Its remove, info and swap callbacks are bound to
 * actions carrying that index. A listener built from the row reports the swap button's position
 * into offset state shared with the caller.
 */
package com.solveren.foodlogging.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import com.solveren.foodlogging.review.repo.MealReviewType

internal class MealItemContent(
    private val items: List<MealReviewItemView>,
    private val send: (Action) -> Unit,

    private val firstReplaceIconItem: MealReviewItemView?,
    private val offsetDelegate: MutableState<IntOffset>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an out-of-range index throws.
        val itemView = items[index]

        // Partial items get a swap handler that does nothing.
        val onReplaceClick: () -> Unit = if (itemView.type != MealReviewType.Partial) {
            // Each handler captures the row index, so the sent action identifies the row by its
            // position in items.
            MealReplaceIngredientClickedAction(send, index)
        } else {
            {}
        }

        val onRemoveClick: () -> Unit = MealRemoveClickedAction(send, index)
        val onInfoIconClick: () -> Unit = MealItemClickedAction(send, index)

        // Built from this row, the first replace-icon item and the shared offset state; it is
        // passed on as the swap button's position handler.
        val replaceIconPosition = ReplaceIconPositionListener(itemView, firstReplaceIconItem, offsetDelegate)

        MealReviewItem(
            name = itemView.name,
            portion = itemView.unit,
            calories = itemView.calories,
            isGreen = itemView.isGreen,
            isVerified = itemView.isVerified,
            isHighProtein = itemView.hasHighProteinLabel,
            hasAlternatives = itemView.hasAlternatives,
            onClick = onInfoIconClick,
            onDelete = onRemoveClick,
            onSwap = onReplaceClick,
            swapIngredientButtonPosition = replaceIconPosition,
        )
    }
}
