/*
 * Maps a custom set of text styles onto Material's Typography slots and adds TextStyle extensions
 * that override a single font attribute.
 */
package com.solveren.ui.compass

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

val compassTypography =
    NoomTypography.run {
        androidx.compose.material.Typography(
            h1 = h1,
            h2 = h2,
            h3 = h3,
            h4 = h4,
            subtitle1 = title,
            body1 = p2,
            body2 = subcopy,
            button = button,
            caption = caption
        )
    }

/**
 * merge keeps every other attribute of the receiver and replaces only the weight or style named
 * here.
 */
val TextStyle.mediumWeight get() = merge(fontWeight = FontWeight.Medium)
val TextStyle.regularWeight get() = merge(fontWeight = FontWeight.Normal)
val TextStyle.italic get() = merge(fontStyle = FontStyle.Italic)
