/*
 * Sets up the Material theme for Noom Together screens, a dialog variant nested inside it, and
 * avatar background colors. The dialog theme wraps the base theme and copies its colors and
 * typography, changing only surface, subtitle1 and body2. Avatar backgrounds are grey3 for light
 * avatars and sand1 for all others.
 */
package com.solveren.together.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.solveren.together.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.Avatar
import com.solveren.ui.compose.ImageAvatar
import com.solveren.ui.compose.LetterAvatar

@Composable
fun NoomTogetherTheme(content: @Composable () -> Unit) {
    // copy() takes the colors and typography of the enclosing theme and replaces only the named
    // slots.
    CompassTheme {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.offWhite,
                onBackground = NoomColor.almostBlack(),
            ),
            typography = MaterialTheme.typography.copy(
                subtitle1 = NoomTypography.p1medium,
                subtitle2 = NoomTypography.p2medium,
                overline = NoomTypography.p3medium
            ),
            content = content
        )
    }
}

@Composable
fun NoomTogetherDialogTheme(content: @Composable () -> Unit) {
    NoomTogetherTheme {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.white,
            ),
            typography = MaterialTheme.typography.copy(
                subtitle1 = NoomTypography.h3,
                body2 = NoomTypography.p2
            ),
            content = content
        )
    }
}

val Avatar.background: Color
    get() = if (isLight()) NoomColor.grey3 else NoomColor.sand1

/**
 * An image avatar is light only for the two listed drawables. A letter avatar is light when its
 * luminance is above 0.5, so white (1.0) is light and black (0.0) is not. Any other Avatar type
 * counts as not light.
 */
fun Avatar.isLight() = when (this) {
    is ImageAvatar -> arrayOf(
        R.drawable.nt_avatar_8,
        R.drawable.nt_avatar_9
    ).contains(resId)
    is LetterAvatar -> color.luminance() > 0.5f
    else -> false
}
