/*
 * Holds the helpers EnhancedFoodSearch relies on: picking the query text from spell-checked input,
 * three analytics trackers that send Mixpanel events, and merging original with adjusted results.
 */
@file:JvmName("EnhancedFoodSearchKt")

package com.solveren.service.foodlogging

import com.solveren.android.foodlogging.fooddatabase.SearchResult
import com.solveren.android.metrics.MixpanelEvent
import com.solveren.common.android.metrics.MixpanelClient
import com.solveren.util.event
import com.solveren.util.spellchecker.SpellCheckedText

/**
 * A Correction yields its corrected text, so searches built on this use the corrected wording.
 */
internal fun SpellCheckedText.getOriginalQuery(): String = when (this) {
  is SpellCheckedText.Correction -> corrected
  else -> original
}

/**
 * Each tracker builds one event, attaches its properties, and sends it with track.
 */
internal fun trackSuggestionAccepted(correction: SpellCheckedText.Correction, resultCount: Int) {
  MixpanelClient.getInstance().event(MixpanelEvent.TAPPED_SPELL_CORRECTION)
      .property("query", correction.original)
      .property("spellCorrectedQuery", correction.corrected)
      .property("searchResultsCount", resultCount)
      .track()
}

internal fun trackSuggestionOffered(correction: SpellCheckedText.Correction, resultCount: Int) {
  MixpanelClient.getInstance().event(MixpanelEvent.SUGGESTED_SPELL_CORRECTION)
      .property("query", correction.original)
      .property("spellCorrectedQuery", correction.corrected)
      .property("searchResultsCount", resultCount)
      .track()
}

internal fun trackAdjustmentApplied(originalQuery: String, adjustedQuery: String) {
  MixpanelClient.getInstance().event(MixpanelEvent.ADJUSTED_QUERY)
      .property("query", originalQuery)
      .property("adjustedQuery", adjustedQuery)
      .track()
}

/**
 * Merges original and adjusted results while preserving correct ranking.
 */
internal fun mergeResults(
  originalResults: List<SearchResult>,
  adjustedResults: List<SearchResult>,
  config: EnhancedFoodSearchConfig
): List<SearchResult> {
  // When either list is empty the other is returned as is, with no dedup, no penalty and no
  // maxResults cap.
  if (originalResults.isEmpty()) {
    return adjustedResults
  }

  if (adjustedResults.isEmpty()) {
    return originalResults
  }

  // Adjusted results whose foodUuid already appears among the originals are dropped; the rest are
  // penalized and then capped at maxResults.
  val currentQueryUuids = originalResults.mapTo(HashSet()) { it.source.foodUuid }
  val uniqueAdjustedResults = adjustedResults
      .filterNot { it.source.foodUuid in currentQueryUuids }
      .map { it.penalize(config.penalty) }
      .take(config.maxResults)

  val adjustedPlusCurrentResults = originalResults + uniqueAdjustedResults
  // sortedBy is stable, so at equal rank the original results stay ahead of the adjusted ones.
  // Original results are never capped.
  return adjustedPlusCurrentResults.sortedBy { it.rank }
}
