/*
 * Defers Markdown rendering of a StringValue until a Context is available. annotate resolves the
 * wrapped value, renders it with a Markdown engine, and maps the spans to styles.
 */
package com.solveren.ui.common.strings

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.solveren.android.util.createMarkdownEngine
import com.solveren.android.util.toAnnotatedString
import com.solveren.res.domain.StringValue
import com.solveren.res.domain.resolve

data class MarkdownStringValue(
    private val markdown: StringValue,
    private val styler: (Any) -> SpanStyle? = ::defaultStyle
) : StringValue.Custom {

    override fun annotate(context: Context?): AnnotatedString {
        // A null context throws IllegalArgumentException.
        val resolvedContext = requireNotNull(context) {
            "Cannot resolve Markdown without a Context."
        }
        // A fresh engine is built on each annotate call.
        val engine = createMarkdownEngine(resolvedContext)
        val spanned = engine.toMarkdown(markdown.resolve(resolvedContext))
        // defaultStyle is passed as a second styler alongside the caller's.
        return spanned.toAnnotatedString(styler, ::defaultStyle)
    }
}
