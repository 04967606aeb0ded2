/*
 * Moshi-serializable wrapper mapping Int keys to highlight impressions, one per key.
 */
package com.solveren.highlights.repo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightImpressions(
    val impressions : Map<Int, HighlightImpression>
)
