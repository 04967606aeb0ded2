/*
 * Adapts a per-result content type function to an index-based lambda, looking up the result at
 * that position.
 */
package com.solveren.foodlogging.refactor

import com.solveren.foodlogging.refactor.FoodSearch.SearchResult

class SearchResultsItemsContentType(
    private val contentType: (SearchResult) -> Any?,
    private val items: List<SearchResult>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
