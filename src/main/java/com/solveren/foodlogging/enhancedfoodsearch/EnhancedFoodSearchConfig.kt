package com.solveren.foodlogging.enhancedfoodsearch

import com.solveren.util.spellchecker.SpellCheckerConfig
import java.util.Locale

/**
 * Settings for EnhancedFoodSearch. penalty goes to penalize for each adjusted result. maxResults
 * caps adjusted results after duplicates are dropped and before the rank sort.
 * spellCheckingMinLength is compared with the unstripped query length.
 */
data class EnhancedFoodSearchConfig(

    /**
     * A set of portion related words to be removed from the candidate query.
     */
    val portionWords: Set<String>,

    /**
     * A set of portion related prepositions to be removed from the candidate query.
     */
    val portionPrepositions: Set<String>,

    /**
     * A list of grammatical suffixes used when degrammarizing the query.
     */
    val grammarSuffixes: List<String>,

    /**
     * The penalty applied to the rank of adjusted results merged into the original results.
     */
    val penalty: Double,

    /**
     * The maximum number of adjusted results to merge into the original results.
     */
    val maxResults: Int,

    /**
     * The minimum query length required for spell checking queries of undecided spelling.
     */
    val spellCheckingMinLength: Int,

    /**
     * The configuration of the spell checker.
     */
    val spellCheckerConfig: SpellCheckerConfig
) {
    // Locale from the underlying spell checker config.
    val locale: Locale get() = spellCheckerConfig.locale
}
