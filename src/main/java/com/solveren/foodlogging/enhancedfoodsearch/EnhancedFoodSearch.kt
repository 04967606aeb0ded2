package com.solveren.foodlogging.enhancedfoodsearch

import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.util.spellchecker.SpellCheckedText
import com.solveren.util.spellchecker.SpellChecker
import kotlin.collections.emptyList

/**
 * This is a generic implementation of the EnhancedFoodSearch feature. EnhancedFoodSearch wraps search
 * and adds enhancements for:
 *  * Queries containing portion information, which is stripped before searching the adjusted query
 *  * Dealing with grammatical variations, by degrammarizing the adjusted query
 *  * Suggesting spell check corrections
 *      * If the number of results for the spell checker query is strictly greater than the
 *        unadjusted query, offer the correction
 *
 */
class EnhancedFoodSearch (
    private val searchImpl: (query: String) -> List<DisplayableSearchResult>,
    private val config: EnhancedFoodSearchConfig,
    private val spellChecker: SpellChecker
) {

    /**
     * For an accepted correction the base search runs on the corrected text, because
     * getOriginalQuery returns it. Only Undecided queries go to the spell checker, so an accepted
     * correction cannot produce a new suggestion.
     */
    fun search(query: SpellCheckedText): EnhancedSearchResults {
        val originalQueryResults = searchImpl(query.getOriginalQuery())

        if (query is SpellCheckedText.Correction) {
            // Records how many results the corrected text the user accepted returned.
            trackSuggestionAccepted(query, originalQueryResults.size)
        }

        val adjustedSearchResults = adjustedSearch(query)
        val adjustedQueryResults = adjustedSearchResults.adjustedQueryResults

        // A suggestion is offered only when the corrected query finds strictly more results than
        // the base query. An equal count drops it.
        val correctedQueryResults = adjustedSearchResults.correctedQueryResults?.takeIf {
            it.results.size > originalQueryResults.size
        }
        val spellCheckerSuggestion = correctedQueryResults?.correction?.also {
            trackSuggestionOffered(it, correctedQueryResults.results.size)
        }

        // Merge the original and adjusted results.
        val mergedResult = mergeResults(originalQueryResults, adjustedQueryResults, config)

        return EnhancedSearchResults(mergedResult, spellCheckerSuggestion)
    }

    /** Take a spell checked version of the query, strip and spell check it, and search for the
     * adjusted query and for the spell checker correction, if there is one.
     *
     * The adjusted query is only searched if it differs from the original query.
     *
     * @return An AdjustedSearchResults object with results from the adjusted query search and
     * CorrectedQueryResult if there was a spell checker correction, which holds the results of
     * the corrected query.
     */
    private fun adjustedSearch(query: SpellCheckedText): AdjustedSearchResults {
        val originalQuery = query.getOriginalQuery()
        val processedQuery = stripAndSpellCheck(query)
        val adjustedQuery = degrammarizeIfNeeded(processedQuery)

        // Adjusting and its tracking happen only when stripping or degrammarizing changed the
        // text. Otherwise the empty adjusted list makes the merge return the base results
        // unchanged.
        if (adjustedQuery != originalQuery) {
            trackAdjustmentApplied(originalQuery, adjustedQuery)
        }

        val adjustedQueryResults = if (adjustedQuery != originalQuery) {
            searchImpl(adjustedQuery)
        } else {
            emptyList()
        }

        // Only an Undecided query at least spellCheckingMinLength long reaches the spell checker,
        // so only such queries can take this branch.
        val spellCheckerCorrectedResults = if (processedQuery is SpellCheckedText.Correction) {
            CorrectedQueryResults(
                results = searchImpl(processedQuery.corrected.degrammarize(config)),
                correction = processedQuery
            )
        } else {
            null
        }

        return AdjustedSearchResults(adjustedQueryResults, spellCheckerCorrectedResults)
    }

    /**
     * Strip out portion information and, for queries of undecided spelling, spell check
     * the stripped query. Any other query is treated as correct.
     */
    private fun stripAndSpellCheck(query: SpellCheckedText): SpellCheckedText {
        val strippedQuery = query.getOriginalQuery().stripPortionInfo(config)
        return when (query) {
            is SpellCheckedText.Undecided -> {
                // The length test uses the unstripped query, so portion words still count toward
                // the minimum.
                val strippedSpellCheckedQuery: SpellCheckedText =
                    if (query.getOriginalQuery().length < config.spellCheckingMinLength) {
                        // Queries shorter than the minimum length are not spell checked.
                        SpellCheckedText.Undecided(strippedQuery)
                    }
                    else {
                        // blockingGet holds the calling thread until the spell checker answers.
                        spellChecker.check(strippedQuery).blockingGet()
                    }
                strippedSpellCheckedQuery
            }
            else -> SpellCheckedText.Correct(strippedQuery)
        }
    }

    /** Degrammarize the query if it needs it
     *
     * A query corrected by the spell checker keeps its original form; any other query is
     * degrammarized.
     */
    private fun degrammarizeIfNeeded(spellCheckedQuery: SpellCheckedText): String {
        // The corrected form of a spell checker correction is searched separately, so keep
        // its original here.
        return if (spellCheckedQuery is SpellCheckedText.Correction) {
            // The uncorrected text from the spell checker is searched as is, without
            // degrammarizing. Its corrected form is searched in adjustedSearch.
            spellCheckedQuery.original
        } else {
            spellCheckedQuery.original.degrammarize(config)
        }
    }
}
