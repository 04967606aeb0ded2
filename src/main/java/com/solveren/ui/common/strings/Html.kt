/*
 * Converts HTML-style text to Compose AnnotatedStrings in two ways: a plain splitter that makes
 * only <b> runs semibold, and a composable that parses full HTML with HtmlCompat and maps its
 * spans through a caller styler.
 */
package com.solveren.ui.common.strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.core.text.HtmlCompat
import com.solveren.android.util.toAnnotatedString

fun String.boldHtmlTagsToAnnotatedString(): AnnotatedString {
    val resultString = buildAnnotatedString {
        // Either tag acts as a separator, so odd-index tokens are bolded; "a<b>x</b>c" gives
        // ["a","x","c"] and only "x" is styled.
        val tokens = split("<b>", "</b>")
        tokens.forEachIndexed { index, token ->
            when (index % 2) {
                0 -> append(token)
                else -> with(pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))) {
                    try {
                        append(token)
                    } finally {
                        // Pops back to the index pushStyle returned, closing the style even if
                        // append throws.
                        pop(this)
                    }
                }
            }
        }
    }
    return resultString
}

@Composable
fun rememberHtml(
    text: String,
    spanStyler: (Any) -> SpanStyle? = { null },
): AnnotatedString {
    // Keyed on text only; a different spanStyler alone does not recompute the cached result.
    return remember(text) {
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        spanned.toAnnotatedString(spanStyler)
    }
}
