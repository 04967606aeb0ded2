package com.solveren.foodlogging.enhancedfoodsearch

import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult

/** An intermediate class containing the results from a search of the adjusted query. This includes
 * search results from the adjusted query and search results from the search for the query with a spell
 * checker correction, if there is one.
 *
 */
internal data class AdjustedSearchResults(
    val adjustedQueryResults: List<DisplayableSearchResult>,
    val correctedQueryResults: CorrectedQueryResults?
)
