/*
 * Renders one lazy-list row, choosing its divider length from the row's position in allItems and
 * fading it in and out without animating its placement.
 */
package com.solveren.articles.tasklist.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.solveren.ui.compose.tween

class ArticlesItemsIndexedItemLambda(
    val items: List<ContentItem>,
    val allItems: List<ContentItem>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // With three items, indexes 0, 1 and 2 get BelowIndicator, Full and AboveIndicator; a
        // single item gets no divider length.
        val dividerLength = when (index) {
            // First item
            0 -> DividerLength.BelowIndicator
            // Last item
            allItems.lastIndex -> DividerLength.AboveIndicator
            else -> DividerLength.Full
        }

        ContentItem(
            item = item,
            length = if (allItems.size == 1) null else dividerLength,
            modifier = with(scope) {
                Modifier.animateItem(
                    fadeInSpec = tween(),
                    placementSpec = null,
                    fadeOutSpec = tween(),
                )
            },
        )
    }
}
