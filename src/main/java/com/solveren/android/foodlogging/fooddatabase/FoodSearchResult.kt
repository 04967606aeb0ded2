/*
 * Holds one food search hit and orders hits by descending rank, so sorting puts the best-ranked
 * food first. Ranks within 1e-4 of each other count as equal and fall back to ascending title
 * order.
 */
package com.solveren.android.foodlogging.fooddatabase

import com.solveren.android.foodlogging.fooddatabase.ranking.RankerProfilingInformation
import com.solveren.model.fooddatabase.Food
import kotlin.math.abs

class FoodSearchResult(
    val food: Food,
    val itemTitle: String,
    val highlightedItemTitle: String?,
    val rank: Double,
    val source: FoodLoggingSource,
    val isHighProtein: Boolean?,
    val isVerified: Boolean?,
) : Comparable<FoodSearchResult> {
    var profilingInformation: RankerProfilingInformation? = null

    override fun compareTo(other: FoodSearchResult): Int {
        // Example: this.rank 2.0 and other.rank 5.0 give 3.0, whose sign is 1, so this result
        // sorts after the higher-ranked one.
        val rankDifference = other.rank - rank
        val normalizedDifference =
            if (abs(rankDifference) < 1e-4) {
                // if ranks are equal order lexicographically
                itemTitle.compareTo(other.itemTitle).toDouble()
            } else {
                rankDifference
            }
        return Math.signum(normalizedDifference).toInt()
    }
}
