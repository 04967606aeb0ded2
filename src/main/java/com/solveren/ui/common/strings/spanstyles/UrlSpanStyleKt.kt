/*
 * Styles URL spans as underlined text in the lagoon color, whatever the link target.
 */
package com.solveren.ui.common.strings.spanstyles

import android.text.style.URLSpan
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.solveren.ui.compass.NoomColor

internal fun URLSpan.spanStyle() = SpanStyle(
    textDecoration = TextDecoration.Underline,
    color = NoomColor.lagoon
)
