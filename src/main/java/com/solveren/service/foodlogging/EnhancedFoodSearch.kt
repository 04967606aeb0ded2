/*
 * Runs a food search that combines the query as given with a variant that has portion info
 * stripped, is spell-checked and is degrammarized. search calls adjustedSearch, which runs
 * stripAndSpellCheck and then sends the adjusted text and any corrected text through searchImpl.
 * Only original and adjusted results are merged. Corrected results serve only to decide whether
 * the correction is offered. Analytics events are sent at each stage.
 */
package com.solveren.service.foodlogging

import com.solveren.android.foodlogging.fooddatabase.SearchResult
import com.solveren.util.spellchecker.SpellCheckedText
import com.solveren.util.spellchecker.SpellCheckedText.Correction
import com.solveren.util.spellchecker.SpellCheckedText.Undecided
import com.solveren.util.spellchecker.SpellChecker

class EnhancedFoodSearch(
  private val searchImpl: (String) -> List<SearchResult>,
  private val config: EnhancedFoodSearchConfig,
  private val spellChecker: SpellChecker
) {

  /**
   * Calls searchImpl up to three times per query: once for the original text, once for the
   * adjusted text when it differs, and once for the corrected text when the spell checker returns
   * a Correction.
   */
  fun search(query: SpellCheckedText): EnhancedSearchResults {
    // When the query is a Correction, this searches the corrected text, since getOriginalQuery
    // returns it.
    val originalQueryResults = searchImpl(query.getOriginalQuery())
    if (query is Correction) {
      trackSuggestionAccepted(query, originalQueryResults.size)
    }
    val (adjustedQueryResults, correctedQueryResults) = adjustedSearch(query)

    // Only offer the correction when it finds more results than the original query
    val correction = correctedQueryResults
        ?.takeIf { it.results.size > originalQueryResults.size }
        ?.correction

    // A non-null correction implies correctedQueryResults was non-null, so the !! holds here. For
    // example, 3 original results against 5 corrected ones offers the correction, while 5 against
    // 5 does not.
    if (correction != null) {
      trackSuggestionOffered(correction, correctedQueryResults!!.results.size)
    }

    return EnhancedSearchResults(
        mergeResults(originalQueryResults, adjustedQueryResults, config),
        correction
    )
  }

  private fun adjustedSearch(query: SpellCheckedText): AdjustedSearchResults {
    val originalQuery = query.getOriginalQuery()
    val spellCheckedQuery = stripAndSpellCheck(query)
    val adjustedQuery = spellCheckedQuery.degrammarizeIfNeeded()

    if (adjustedQuery != originalQuery) {
      trackAdjustmentApplied(originalQuery, adjustedQuery)
    }

    return AdjustedSearchResults(
        adjustedQueryResults = when {
          // Skips a second, identical search when stripping and degrammarizing left the text
          // unchanged.
          adjustedQuery == originalQuery -> emptyList()
          else -> searchImpl(adjustedQuery)
        },
        correctedQueryResults = when (spellCheckedQuery) {
          is Correction -> CorrectedQueryResults(
              searchImpl(spellCheckedQuery.corrected.degrammarize(config)),
              spellCheckedQuery
          )
          else -> null
        }
    )
  }

  /**
   * A Correction's original text is kept as is, while any other result is degrammarized.
   */
  private fun SpellCheckedText.degrammarizeIfNeeded(): String = when (this) {
    is Correction -> original
    else -> original.degrammarize(config)
  }

  private fun stripAndSpellCheck(query: SpellCheckedText): SpellCheckedText {
    val originalQuery = query.getOriginalQuery()
    val strippedQuery = originalQuery.stripPortionInfo(config)

    // Only Undecided queries are spell-checked; any other query is treated as Correct after
    // stripping.
    val result: SpellCheckedText = if (query is Undecided) {
      // Length is measured on the unstripped query, so with a minimum of 3 a two-letter query
      // skips the checker.
      if (originalQuery.length >= config.spellCheckingMinLength) {
        // blockingGet blocks the calling thread until the spell checker emits its result.
        spellChecker.check(strippedQuery).blockingGet() as SpellCheckedText
      } else {
        SpellCheckedText.Undecided(strippedQuery)
      }
    } else {
      SpellCheckedText.Correct(strippedQuery)
    }

    return result
  }
}
