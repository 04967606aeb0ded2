package com.solveren.foodlogging.review.ui

import com.solveren.foodlogging.review.ReplaceItem

/**
 * Content type callback for the search sheet's `itemsIndexed`; every
 * row shares the default (null) content type.
 */
internal class SearchItemTypeFunction(
    private val items: List<ReplaceItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing throws for an out-of-range position, as the key callback does.
        items[index]
        return null
    }
}
