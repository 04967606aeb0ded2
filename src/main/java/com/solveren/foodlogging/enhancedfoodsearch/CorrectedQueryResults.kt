package com.solveren.foodlogging.enhancedfoodsearch

import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.util.spellchecker.SpellCheckedText

/** An intermediate class containing a list of the results of a query corrected by a spell checker and
 * the spell checker correction.
 *
 */
internal data class CorrectedQueryResults(
    val results: List<DisplayableSearchResult>,
    val correction: SpellCheckedText.Correction
)
