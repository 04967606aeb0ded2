/*
 * Click handler that reports a tapped search result through the supplied dispatch function.
 */
package com.solveren.foodlogging.refactor

import com.solveren.foodlogging.refactor.FoodSearch.SearchAction
import com.solveren.foodlogging.refactor.FoodSearch.SearchResult

internal class SearchResultTapAction(
    private val dispatch: (SearchAction) -> Unit,
    private val result: SearchResult,
) : () -> Unit {
    override fun invoke() {
        // Sends the result's source and a flag that is true only when its tag is Protein; any
        // other tag sends false.
        dispatch(
            SearchAction.SearchResultTapped(
                result.displayableSearchResult.source,
                result.tag == SearchResult.SearchTag.Protein,
            )
        )
    }
}
