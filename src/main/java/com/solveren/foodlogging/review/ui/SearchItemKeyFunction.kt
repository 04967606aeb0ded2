package com.solveren.foodlogging.review.ui

import com.solveren.foodlogging.review.ReplaceItem

/**
 * Key callback for the search sheet's `itemsIndexed`: resolves the item
 * at the given position and passes it to [key].
 */
internal class SearchItemKeyFunction(
    private val key: (Int, ReplaceItem) -> Any,
    private val items: List<ReplaceItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws if index is outside items, so this must be the list passed to itemsIndexed.
        val item = items[index]
        return key(index, item)
    }
}
