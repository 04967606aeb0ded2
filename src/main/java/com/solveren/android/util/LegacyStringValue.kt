package com.solveren.android.util

import android.content.Context

import androidx.compose.ui.text.AnnotatedString

import com.solveren.res.domain.annotate
import com.solveren.res.domain.resolve

@Deprecated("Moved to com.solveren.res.domain")
typealias StringValue = com.solveren.res.domain.StringValue

/**
 * Forwards to the explicitly imported com.solveren.res.domain function. Explicit imports outrank
 * same-package declarations, so this does not call itself.
 */
@Deprecated(
    "Moved to com.solveren.res.domain.",
    ReplaceWith("annotate(context)", "com.solveren.res.domain.annotate")
)
fun com.solveren.res.domain.StringValue.annotate(context: Context?): AnnotatedString = annotate(context)

/**
 * This forwards the same way as annotate.
 */
@Deprecated(
    "Moved to com.solveren.res.domain.",
    ReplaceWith("resolve(context)", "com.solveren.res.domain.resolve")
)
fun com.solveren.res.domain.StringValue.resolve(context: Context?): String = resolve(context)
