package com.solveren.ui.util

import androidx.compose.ui.graphics.Color

/**
 * Parses the [String] as a [ColorInt] using
 * [android.graphics.Color.parseColor].
 */
fun String.toColorInt() = ColorInt(android.graphics.Color.parseColor(this))

/**
 * If this string is a hexadecimal ARGB color (#AARRGGBB) it returns a
 * [Color] instance representing it.
 * @see toColorInt
 */
fun String.toComposeColor() = Color(toColorInt().value)
