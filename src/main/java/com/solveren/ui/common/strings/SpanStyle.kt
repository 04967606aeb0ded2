/*
 * Chooses Compose styles for rendered spans: URL and heading spans get local styles, and all other
 * spans fall through to the android.strings defaults.
 */
package com.solveren.ui.common.strings

import android.text.style.URLSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import com.solveren.ui.common.strings.spanstyles.spanStyle
import io.noties.markwon.core.spans.HeadingSpan

@Composable
fun composableDefaultStyle(span: Any): SpanStyle? {
    // The android.strings composable style is tried first, then the local non-composable
    // defaultStyle.
    return com.solveren.android.strings.composableDefaultStyle(span) ?: defaultStyle(span)
}

fun defaultStyle(span: Any): SpanStyle? {
    val spanStyle = when (span) {
        is URLSpan -> span.spanStyle()
        is HeadingSpan -> span.spanStyle()
        else -> null
    }
    if (spanStyle != null) {
        return spanStyle
    }
    return com.solveren.android.strings.defaultStyle(span)
}
