/*
 * Normalizes food search queries using word lists, suffixes and a locale from
 * EnhancedFoodSearchConfig. stripPortionInfo drops a leading amount, then a leading portion word
 * and any preposition after it. degrammarize trims at most one configured suffix from each
 * whitespace-separated word.
 */
package com.solveren.foodlogging.enhancedfoodsearch

import com.solveren.util.LocaleUtils
import java.util.Locale

/**
 * COMMENTS mode ignores the pattern's spaces and # notes. Because \d* can match nothing, group 1
 * holds the text after any leading amount; for example, "2 eggs" gives "eggs".
 */
private val amountRegex = Regex(
    """
(?: \d+ \s* \d* \s* / \s* \d+ # fraction only or number and fraction
  | \d*                       # number only
)
\s* (.*)                      # rest of the query
""".trimIndent(),
    RegexOption.COMMENTS
)


private val whitespaceRegex = "\\s+".toRegex()

internal fun String.degrammarize(config: EnhancedFoodSearchConfig): String {
    return whitespaceRegex.split(this).joinToString(" ") { degrammarizeWord(it, config) }
}

private fun degrammarizeWord(word: String, config: EnhancedFoodSearchConfig): CharSequence {
    // Only words of four or more characters, or ending in s, change; each loses the first matching
    // suffix in config order.
    if (word.length >= 4 || word.endsWith('s', ignoreCase = true)) {
        val endsWith = config.grammarSuffixes.firstOrNull { word.endsWith(it, ignoreCase = true) }
        return word.dropLast((endsWith ?: "").length)
    } else {
        return word
    }
}

private fun String.strip(locale: Locale = LocaleUtils.getDefault(), anyOf: Collection<String>) =
    stripOrNull(locale, anyOf) ?: this

private fun String.stripAmount() =
    amountRegex.matchEntire(this)?.groupValues?.get(1) ?: this

private fun String.stripOrNull(locale: Locale = LocaleUtils.getDefault(), anyOf: Collection<String>): String? {
    // The first word is lowercased before lookup, so anyOf entries must be lowercase to match.
    val firstWord =
        take(indexOfFirst(Char::isWhitespace).takeIf { it >= 0 } ?: length)
            .lowercase(locale)
    return if (anyOf.contains(firstWord)) {
        substring(firstWord.length)
            .trim()
    } else {
        null
    }
}

/**
 * "1 1/2 cups of (blueberries)" -> "(blueberries)"
 */
internal fun String.stripPortionInfo(config: EnhancedFoodSearchConfig): String {
    return this
        .stripAmount()
        .stripPortionWords(config)
}

/**
 * "cup of (blueberries)" -> "(blueberries)"
 */
private fun String.stripPortionWords(config: EnhancedFoodSearchConfig): String {
    // The preposition is stripped only after a portion word, so a query that starts with a
    // preposition is left as it is.
    return stripOrNull(config.locale, config.portionWords)
        ?.strip(config.locale, config.portionPrepositions)
        ?: this
}
