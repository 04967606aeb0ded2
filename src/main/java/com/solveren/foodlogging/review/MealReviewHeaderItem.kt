/*
 * Lazy list item that draws MealOverviewHeader for the view state captured when the item is built.
 */
package com.solveren.foodlogging.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class MealReviewHeaderItem(private val state: ViewState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        MealOverviewHeader(state)
    }
}
