/*
 * Normalises food search queries using EnhancedFoodSearchConfig. degrammarize trims a configured
 * grammatical suffix from each word. stripPortionInfo removes a leading amount, then a leading
 * portion word and a preposition after it. Portion words and prepositions are compared only
 * against the first word, lowercased in the config's locale.
 */
package com.solveren.service.foodlogging

import java.util.Locale

/**
 * "1 1/2 cups rice" gives group "cups rice". Because \d* may match nothing, any single-line text
 * matches.
 */
private val amountRegex =
    """
    (?: \d+ \s* \d* \s* / \s* \d+ # fraction only or number and fraction
      | \d*                       # number only
    )
    \s* (.*)                      # rest of the query
    """.toRegex(RegexOption.COMMENTS)

private val whitespaceRegex = "\\s+".toRegex()

/**
 * Runs of whitespace collapse to single spaces.
 */
fun String.degrammarize(config: EnhancedFoodSearchConfig) = split(whitespaceRegex)
        .joinToString(separator = " ") { word ->
            if (word.length < 4 && !word.endsWith('s', true))
                return@joinToString word

            // Only the first matching suffix is dropped, ignoring case.
            val suffix = config.grammarSuffixes.firstOrNull { word.endsWith(it, true) }.orEmpty()
            word.dropLast(suffix.length)
        }

private fun strip(text: String, locale: Locale = Locale.getDefault(), anyOf: Collection<String>): String {
    return stripOrNull(text, locale, anyOf) ?: text
}

private fun stripAmount(text: String): String {
    return amountRegex.matchEntire(text)?.groupValues?.get(1) ?: text
}

private fun stripOrNull(text: String, locale: Locale = Locale.getDefault(), anyOf: Collection<String>): String? {
    // Trim to the first word for case-insensitive comparison
    val trimmed = text.indexOfFirst { it.isWhitespace() }
                                               .let { if (it == -1) { text } else { text.substring(0, it) } }
    // Entries in anyOf must be lowercase to match.
    val left = trimmed.lowercase(locale)
    if (!anyOf.contains(left)) return null

    return text.substring(left.length).trim()
}

/**
 * For "2 cups of rice", the amount goes first, giving "cups of rice". If "cups" is a portion word,
 * "of rice" remains, and a preposition "of" then leaves "rice".
 */
fun String.stripPortionInfo(config: EnhancedFoodSearchConfig): String = stripAmount(this).run { stripPortionWords(this, config) }
    
private fun stripPortionWords(text: String, config: EnhancedFoodSearchConfig): String {
    return stripOrNull(text, config.locale, config.portionWords)
        ?.run { strip(this, config.locale, config.portionPrepositions) }
        ?: text
}
