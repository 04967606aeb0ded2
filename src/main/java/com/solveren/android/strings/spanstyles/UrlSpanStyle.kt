/*
 * Styles link spans with an underline. The composable variant also colours them with the theme's
 * secondary colour.
 */
package com.solveren.android.strings.spanstyles

import android.text.style.URLSpan
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * Merging keeps the underline and adds the colour, because only fields set in the argument
 * override.
 */
@Composable
internal fun URLSpan.composableSpanStyle(): SpanStyle = spanStyle().merge(SpanStyle(color = MaterialTheme.colors.secondary))

internal fun URLSpan.spanStyle(): SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
