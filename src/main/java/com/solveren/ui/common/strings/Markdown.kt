package com.solveren.ui.common.strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.solveren.android.util.rememberLinks
import com.solveren.android.util.rememberMarkdownCommon
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.text

/**
 * Returns a [StringValue] that represents a markdown string.
 */
fun StringValue.Companion.markdown(
    value: StringValue,
    styler: (Any) -> SpanStyle? = ::defaultStyle
): StringValue {
    // Markdown is parsed when the value is annotated, not here.
    return MarkdownStringValue(markdown = value, styler = styler)
}

/**
 * Returns a [StringValue] that represents a markdown string.
 */
fun StringValue.Companion.markdown(
    string: String,
    styler: (Any) -> SpanStyle? = ::defaultStyle
): StringValue {
    return markdown(of(string), styler)
}

@Deprecated(
    "moved to common",
    ReplaceWith("MarkdownLinks", "com.solveren.android.util.MarkdownLinks")
)
/**
 * Kept as an alias so existing imports still compile.
 */
typealias MarkdownLinks = com.solveren.android.util.MarkdownLinks

/**
 * Returns a [StringValue] that represents the receiver in a markdown string. Equivalent to
 * calling [markdown].
 */
fun StringValue.asMarkdown(styler: (Any) -> SpanStyle? = ::defaultStyle): StringValue {
    return StringValue.markdown(this, styler)
}

/**
 * Compose a markdown string.
 */
@Composable
fun rememberMarkdown(
    text: String,
    linkHandler: ((UriHandler, String) -> Unit)? = com.solveren.android.util.MarkdownLinks.doNothing,
    spanStyler: (Any) -> SpanStyle? = { null },
): AnnotatedString {
    // Keeps one lambda instance while spanStyler is unchanged. The caller's style wins, and
    // defaultStyle is used only when it returns null.
    val stableSpanStyler = remember(spanStyler) {
        { span: Any -> spanStyler(span) ?: defaultStyle(span) }
    }
    val markdown = rememberMarkdownCommon(text, styler = stableSpanStyler)
    // Links are attached after the markdown has been turned into an annotated string.
    return markdown.rememberLinks(linkListener = linkHandler)
}

/**
 * Compose the receiver as a markdown string; see [rememberMarkdown].
 */
@Composable
@JvmName("rememberMarkdownOf")
fun String.rememberMarkdown(
    linkHandler: ((UriHandler, String) -> Unit)? = com.solveren.android.util.MarkdownLinks.doNothing,
    spanStyler: (Any) -> SpanStyle? = { null },
): AnnotatedString = rememberMarkdown(this, linkHandler, spanStyler)

/**
 * Compose the receiver's text as a markdown string; see [rememberMarkdown].
 */
@Composable
fun StringValue.rememberMarkdown(
    linkHandler: ((UriHandler, String) -> Unit)? = com.solveren.android.util.MarkdownLinks.doNothing,
    spanStyler: (Any) -> SpanStyle? = { null },
): AnnotatedString = rememberMarkdown(text, linkHandler, spanStyler)

/**
 * Convert a string to a clickable markdown hyperlink string.
 */
fun String.toMarkdownLink(link: String): String {
    // Neither part is escaped: "docs".toMarkdownLink("page") gives "[docs](page)", and brackets or
    // parentheses inside either part change the parsed link.
    return "[${this}]($link)"
}
