/*
 * Pairs a full-text document id with a rank and orders results by descending rank, treating equal
 * ranks as equal.
 */
package com.solveren.android.foodlogging.fooddatabase

import com.solveren.android.foodlogging.fooddatabase.ranking.RankerProfilingInformation

class FullTextSearchResult(
    val docId: Long,
    val rank: Double,
) : Comparable<FullTextSearchResult> {
    var profilingInformation: RankerProfilingInformation? = null

    override fun compareTo(other: FullTextSearchResult): Int {
        return Math.signum(other.rank - rank).toInt()
    }
}
