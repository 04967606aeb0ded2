/*
 * Declares what a full-text result ranker must offer: reset with a possibly null query, add
 * possibly null document identifiers, return a nullable ranked list, report readiness and
 * profiling, and release resources.
 */
package com.solveren.android.foodlogging.fooddatabase.ranking

import com.solveren.android.foodlogging.fooddatabase.FullTextSearchResult
import com.solveren.android.foodlogging.fooddatabase.SearchSpeedProfilingInformation
import com.solveren.android.foodlogging.fooddatabase.SearchableDocumentIdentifier

interface FullTextSearchResultRanker {
    fun reset(searchQuery: String?)

    fun addDocument(documentIdentifier: SearchableDocumentIdentifier?)

    fun getResults(speedProfiling: SearchSpeedProfilingInformation?): List<FullTextSearchResult>?

    val isReady: Boolean
    val isProfilingEnabled: Boolean
    fun releaseResources()
}
