/*
 * Holds a list of displayable search results together with a spelling correction that may be null.
 */
package com.solveren.foodlogging.enhancedfoodsearch

import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.util.spellchecker.SpellCheckedText

data class EnhancedSearchResults(
    val results: List<DisplayableSearchResult>,
    val correction: SpellCheckedText.Correction?
)
