/*
 * Applies a VisualTransformation to plain strings during composition: transformed() takes the
 * transformation from a composition local, which defaults to None, and recomputes only when the
 * string or transformation changes.
 */
package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation

val LocalVisualTextTransformation =
    compositionLocalOf<VisualTransformation> { VisualTransformation.None }

/**
 * Wraps the string without styles and keeps only the resulting text, dropping the offset mapping.
 */
fun VisualTransformation.filter(text: String): String = filter(AnnotatedString(text)).text.text

val VisualTransformation.Companion.AllCaps: VisualTransformation get() = TextAllCapsTransformation

@Composable
fun String.transformed(transformation: VisualTransformation = LocalVisualTextTransformation.current) =
    remember(this, transformation) { transformation.filter(this) }
