/*
 * Holds the results of the adjusted query alongside the optional spell-corrected search.
 */
package com.solveren.service.foodlogging

import com.solveren.android.foodlogging.fooddatabase.SearchResult

internal data class AdjustedSearchResults(
  val adjustedQueryResults: List<SearchResult>,
  val correctedQueryResults: CorrectedQueryResults?
)
