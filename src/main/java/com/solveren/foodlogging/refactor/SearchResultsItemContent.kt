/*
 * Renders one lazy-list item: the search result row at the given index, followed by a divider.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

import com.solveren.foodlogging.refactor.FoodSearch.SearchResult

class SearchResultsItemContent(
    private val items: List<SearchResult>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items or the list lookup throws; the LazyItemScope is not
        // used.
        SearchResultRow(items[index])
        Divider()
    }
}
