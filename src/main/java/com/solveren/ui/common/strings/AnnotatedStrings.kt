/*
 * Rebuilds an AnnotatedString by replacing regex matches with annotated chunks.
 * replaceWithInlineContent builds on replaceAnnotated to turn each match into an inline-content
 * placeholder.
 */
package com.solveren.ui.common.strings

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

fun AnnotatedString.replaceAnnotated(
    regex: Regex,
    transform: (MatchResult) -> AnnotatedString?,
): AnnotatedString {
    var index = 0
    val builder = AnnotatedString.Builder()
    for (match in regex.findAll(this)) {
        // If transform returns null, the match is kept as it is: index does not move, so the
        // original text is copied later with the next gap or the tail.
        val chunk = transform(match) ?: continue
        if (match.range.first > index) {
            builder.append(this.subSequence(index, match.range.first))
        }
        builder.append(chunk)
        // range.last is inclusive, so copying resumes one past it; a match at 3..5 resumes at 6.
        index = match.range.last + 1
    }
    if (index < this.length) {
        builder.append(this.subSequence(index, this.length))
    }
    return builder.toAnnotatedString()
}

/**
 * Replace instances of a regex with inline content.
 */
fun AnnotatedString.replaceWithInlineContent(
    regex: Regex,
    inlineId: String,
    alternateText: String,
): AnnotatedString {
    return this.replaceAnnotated(regex) {
        buildAnnotatedString {
            appendInlineContent(inlineId, alternateText)
        }
    }
}
