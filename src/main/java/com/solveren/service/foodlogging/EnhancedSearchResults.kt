/*
 * Pairs food search results with an optional spelling correction, which may be null.
 */
package com.solveren.service.foodlogging

import com.solveren.android.foodlogging.fooddatabase.SearchResult
import com.solveren.util.spellchecker.SpellCheckedText

data class EnhancedSearchResults(
    val results: List<SearchResult>,
    val correction: SpellCheckedText.Correction?
)
