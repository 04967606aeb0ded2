/*
 * Maps a Markdown heading span's level to a typography style: levels 1 to 4 get h1 to h4, and any
 * other level gives null.
 */
package com.solveren.ui.common.strings.spanstyles

import androidx.compose.ui.text.SpanStyle
import com.solveren.ui.compass.NoomTypography
import io.noties.markwon.core.spans.HeadingSpan

internal fun HeadingSpan.spanStyle(): SpanStyle? =
    when (level) {
        1 -> NoomTypography.h1
        2 -> NoomTypography.h2
        3 -> NoomTypography.h3
        4 -> NoomTypography.h4
        else -> null
    }?.toSpanStyle()
