package com.solveren.foodlogging.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.solveren.foodlogging.review.repo.MealReviewType

internal class MealItemContent(
    private val items: List<MealReviewItemView>,
    private val send: (Action) -> Unit,

    private val firstReplaceIconItem: MealReviewItemView?,
    private val offsetDelegate: MutableState<Float?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be valid for items, or this lookup throws.
        val itemView = items[index]
        val name = itemView.name
        val unit = itemView.unit
        val cal = itemView.calories
        val isGreen = itemView.isGreen
        val isVerified = itemView.isVerified
        val hasAlternatives = itemView.hasAlternatives
        val hasHighProteinLabel = itemView.hasHighProteinLabel

        // Partial items pass a null replace handler.
        val onReplaceClick = if (itemView.type != MealReviewType.Partial) {
            replaceItemClick(send, index)
        } else {
            null
        }

        // The handlers capture the row index, not the item, so each action names a position in
        // items.
        val onRemoveClick: () -> Unit = deleteItemClick(send, index)
        val onInfoIconClick: () -> Unit = infoItemClick(send, index)

        // Every row receives the same firstReplaceIconItem and shared offset state.
        val offsetOnChange = offsetChange(itemView, firstReplaceIconItem, offsetDelegate)

        MealReviewItem(
            name = name,
            unit = unit,
            calories = cal,
            isGreen = isGreen,
            isVerified = isVerified,
            isHighProtein = hasHighProteinLabel,
            hasAlternatives = hasAlternatives,
            onReplaceClick = onReplaceClick,
            onRemoveClick = onRemoveClick,
            onClick = onInfoIconClick,
            onOffsetXChange = offsetOnChange,
        )

    }
}
