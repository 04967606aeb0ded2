@file:JvmName("NeoStringBuilderKt")

package com.solveren.ui.neo.styles

import androidx.compose.ui.text.AnnotatedString

import com.solveren.ui.neo.theme.tokens.NeoColors
import com.solveren.ui.neo.theme.tokens.NeoTypography

/**
 * Special NeoString builder that has access to NeoTypography and NeoColors
 */
fun buildNeoString(
    typography: NeoTypography,
    colors: NeoColors,
    builder: AnnotatedString.Builder.() -> Unit
) = NeoStringBuilder.build(typography, colors, builder)
