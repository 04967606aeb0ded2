@file:JvmName("EnhancedFoodSearchKt")

package com.solveren.foodlogging.enhancedfoodsearch

import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.foodlogging.FoodloggingMixpanelEvent
import com.solveren.util.spellchecker.SpellCheckedText

/**
 * For a Correction this returns the corrected text, which is what gets searched. Every other
 * variant returns original.
 */
internal fun SpellCheckedText.getOriginalQuery(): String = when(this) {
    is SpellCheckedText.Correction -> corrected
    else -> original
}

/**
 * Given two lists of search results: The original results, a list of search results
 * for a query and a list of adjusted results for a query normalized in some objective way,
 * merge the results.
 *
 * - For each food found in both results, keep only the original.
 * - For each food found only in the adjusted results, keep the adjusted food, but
 *   lower the rank by a penalty factor.
 */
internal fun mergeResults(
        originalResults: List<DisplayableSearchResult>,
        adjustedResults: List<DisplayableSearchResult>,
        config: EnhancedFoodSearchConfig
) : List<DisplayableSearchResult> {
    // These early returns skip penalizing, the maxResults cap and the sort. Adjusted results alone
    // come back in the order given.
    if (originalResults.isEmpty()) {
        return adjustedResults
    }
    if (adjustedResults.isEmpty()) {
        return originalResults
    }

    // Matching uses foodUuid only. Duplicates inside either list are not removed.
    val originalFoodUuids = originalResults.map {
        it.source.foodUuid
    }.toHashSet()

    // Drop adjusted results already found by the original search, degrade their rank and keep
    // up to maxResults of them. Then insert the adjusted results into the right place.
    val topAdjustedResults = adjustedResults
            .filter {
                originalFoodUuids.contains(it.source.foodUuid).not()
            }
            .map { it.penalize(config.penalty) }
            .take(config.maxResults)

    // sortedBy is stable, so on equal rank the original results stay ahead of the adjusted ones.
    return (originalResults + topAdjustedResults).sortedBy { it.rank }
}

internal fun trackAdjustmentApplied(originalQuery: String, adjustedQuery: String) {
    LegacyMixpanelClient.getInstance().event(FoodloggingMixpanelEvent.ADJUSTED_QUERY)
        .property("query", originalQuery)
        .property("adjustedQuery", adjustedQuery)
        .track()
}

/**
 * The count comes from searching the corrected text, since the base search uses getOriginalQuery.
 */
internal fun trackSuggestionAccepted(correction: SpellCheckedText.Correction, baseSearchResultsCount: Int) {
    LegacyMixpanelClient.getInstance().event(FoodloggingMixpanelEvent.TAPPED_SPELL_CORRECTION)
        .property("query", correction.original)
        .property("spellCorrectedQuery", correction.corrected)
        .property("searchResultsCount", baseSearchResultsCount)
        .track()
}

internal fun trackSuggestionOffered(correction: SpellCheckedText.Correction, correctedSearchResultsCount: Int) {
    LegacyMixpanelClient.getInstance().event(FoodloggingMixpanelEvent.SUGGESTED_SPELL_CORRECTION)
        .property("query", correction.original)
        .property("spellCorrectedQuery", correction.corrected)
        .property("searchResultsCount", correctedSearchResultsCount)
        .track()
}
