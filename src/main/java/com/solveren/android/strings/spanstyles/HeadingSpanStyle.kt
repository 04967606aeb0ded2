/*
 * Maps a Markwon heading span to a Compose span style that copies the Material theme's typography
 * for the matching heading level.
 */
package com.solveren.android.strings.spanstyles

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import io.noties.markwon.core.spans.HeadingSpan

/**
 * We use Compose to get styles for different heading levels.
 */
@Composable
internal fun HeadingSpan.composableSpanStyle(): SpanStyle? {
    // Levels 1 to 6 pick h1 to h6. Any other level, such as 0 or 7, leaves typography null, and
    // the function then returns null.
    val typography = when (level) {
        1 -> MaterialTheme.typography.h1
        2 -> MaterialTheme.typography.h2
        3 -> MaterialTheme.typography.h3
        4 -> MaterialTheme.typography.h4
        5 -> MaterialTheme.typography.h5
        6 -> MaterialTheme.typography.h6
        else -> null
    }

    return typography?.toSpanStyle()
}

/**
 * This variant needs no composition and always returns null.
 */
@Deprecated("Cannot use NoomTypography here, nor MaterialTheme.typography")
internal fun HeadingSpan.spanStyle(): SpanStyle? {
    return null
}
