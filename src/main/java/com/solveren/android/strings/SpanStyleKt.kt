/*
 * Maps Android and Markwon text spans to Compose SpanStyle values. composableDefaultStyle first
 * tries the Composable-only styles for headings and URLs, then falls back to defaultStyle, which
 * covers the plain spans; span types that neither function handles give null.
 */
@file:JvmName("SpanStyleKt")

package com.solveren.android.strings

import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import com.solveren.android.strings.spanstyles.composableSpanStyle
import com.solveren.android.strings.spanstyles.spanStyle
import io.noties.markwon.core.spans.EmphasisSpan
import io.noties.markwon.core.spans.HeadingSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan

/**
 * Returns the default SpanStyle for the span when rendered in Composable
 */
@Composable
internal fun composableDefaultStyle(span: Any): SpanStyle? {
    // Only HeadingSpan and URLSpan get a style that needs a Composable context here; every other
    // span goes straight to the fallback.
    val style: SpanStyle? = when (val item = span) {
        is HeadingSpan -> item.composableSpanStyle()
        is URLSpan -> item.composableSpanStyle()
        else -> null
    }

    // If the Composable branch gives null, the plain mapping is used, so a URLSpan can still get
    // its non-Composable style.
    return style ?: defaultStyle(span)
}

/**
 * Returns the default SpanStyle for the span
 */
internal fun defaultStyle(span: Any): SpanStyle? {
    // The span is matched by its runtime type in the listed order, and the first matching branch
    // wins.
    return when (val item = span) {
        is StyleSpan -> item.spanStyle()
        is UnderlineSpan -> item.spanStyle()
        is ForegroundColorSpan -> item.spanStyle()
        is RelativeSizeSpan -> item.spanStyle()
        is StrikethroughSpan -> item.spanStyle()
        is SuperscriptSpan -> item.spanStyle()
        is SubscriptSpan -> item.spanStyle()
        is URLSpan -> item.spanStyle()
        is EmphasisSpan -> item.spanStyle()
        is StrongEmphasisSpan -> item.spanStyle()
        else -> null
    }
}
