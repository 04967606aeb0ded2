/*
 * Turns a sentence result into a SpellCheckedText, rebuilding the text with each flagged word
 * replaced by its first suggestion.
 */
package com.solveren.util.spellchecker

import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SuggestionsInfo

private const val SUGGESTION_FLAGS = 6

private fun SentenceSuggestionsInfo.satisfiesFlags(): Boolean =
    (0 until suggestionsCount).asSequence()
        .map(::getSuggestionsInfoAt)
        .any(SuggestionsInfo::satisfiesFlags)

private fun SuggestionsInfo.satisfiesFlags(): Boolean =
    (suggestionsAttributes and SUGGESTION_FLAGS) == SUGGESTION_FLAGS

private fun String.isIgnored(config: SpellCheckerConfig): Boolean =
    config.ignoredWords.contains(lowercase(config.locale))

private fun SentenceSuggestionsInfo.applySuggestions(
    text: String,
    config: SpellCheckerConfig,
): String = buildString {
    (0 until suggestionsCount).forEach { wordIndex ->
        val segmentStart = if (wordIndex == 0) 0
        else getOffsetAt(wordIndex - 1) + getLengthAt(wordIndex - 1)
        append(text.substring(segmentStart, getOffsetAt(wordIndex)))
        val suggestion = getSuggestionsInfoAt(wordIndex)
        val word = text.substring(getOffsetAt(wordIndex), getOffsetAt(wordIndex) + getLengthAt(wordIndex))
        // An ignored word is kept as written, compared in lowercase for the config locale.
        if (suggestion.suggestionsCount > 0 &&
            suggestion.satisfiesFlags() &&
            !word.isIgnored(config)
        ) {
            append(suggestion.getSuggestionAt(0))
        } else {
            append(word)
        }
    }
    val segmentStart = if (suggestionsCount == 0) 0
    else getOffsetAt(suggestionsCount - 1) + getLengthAt(suggestionsCount - 1)
    append(text.substring(segmentStart))
}

internal fun SentenceSuggestionsInfo.getCookie(): Int =
    if (suggestionsCount == 0) 0 else getSuggestionsInfoAt(0).cookie

internal fun SentenceSuggestionsInfo.toSpellCheckedText(
    original: String,
    config: SpellCheckerConfig,
): SpellCheckedText =
    if (satisfiesFlags()) SpellCheckedText.Correction(original, applySuggestions(original, config))
    else SpellCheckedText.Correct(original)
