/*
 * Turns a per-result key function into an index lookup, taking the result at that position.
 */
package com.solveren.foodlogging.refactor

import com.solveren.foodlogging.refactor.FoodSearch.SearchResult

class SearchResultsItemsKey(
    private val key: (SearchResult) -> Any,
    private val items: List<SearchResult>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
