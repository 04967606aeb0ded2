/*
 * Pairs a spell-checker correction with the results found by searching its corrected text.
 */
package com.solveren.service.foodlogging

import com.solveren.android.foodlogging.fooddatabase.SearchResult
import com.solveren.util.spellchecker.SpellCheckedText

internal data class CorrectedQueryResults(
  val results: List<SearchResult>,
  val correction: SpellCheckedText.Correction
)
