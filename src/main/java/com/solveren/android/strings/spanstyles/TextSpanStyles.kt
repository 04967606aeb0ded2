package com.solveren.android.strings.spanstyles

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import io.noties.markwon.core.spans.EmphasisSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan

/**
 * Bold and italic map to the font weight and style; a normal style span changes nothing.
 */
internal fun StyleSpan.spanStyle(): SpanStyle = SpanStyle(
    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else null,
    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null,
)

internal fun UnderlineSpan.spanStyle(): SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)

internal fun ForegroundColorSpan.spanStyle(): SpanStyle = SpanStyle(color = Color(foregroundColor))

/**
 * The size change is relative to the surrounding text, so 1.5 gives text half as large again.
 */
internal fun RelativeSizeSpan.spanStyle(): SpanStyle = SpanStyle(fontSize = sizeChange.em)

internal fun StrikethroughSpan.spanStyle(): SpanStyle = SpanStyle(textDecoration = TextDecoration.LineThrough)

internal fun EmphasisSpan.spanStyle(): SpanStyle = SpanStyle(fontStyle = FontStyle.Italic)

internal fun StrongEmphasisSpan.spanStyle(): SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)
