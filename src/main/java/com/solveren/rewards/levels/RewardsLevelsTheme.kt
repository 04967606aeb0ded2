/*
 * Wraps screen content in CompassTheme and then an inner MaterialTheme that replaces some color
 * and typography slots. Headings h1 and h2 drop to normal weight, and text styles come from
 * NoomTypography.
 */
package com.solveren.rewards.levels

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
internal fun RewardsLevelsTheme(content: @Composable () -> Unit) {
    // The order matters: MaterialTheme.colors and typography are read inside CompassTheme. Each
    // copy therefore starts from its values, and only the listed slots change for content.
    CompassTheme {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                background = NoomColor.white,
                surface = NoomColor.lightGrey,
                onPrimary = NoomColor.white,
                onBackground = NoomColor.almostBlack(),
                onSurface = NoomColor.grey3,
            ),
            typography = MaterialTheme.typography.copy(
                h1 = NoomTypography.h1.copy(fontWeight = FontWeight.Normal),
                h2 = NoomTypography.h2.copy(fontWeight = FontWeight.Normal),
                h3 = NoomTypography.h3,
                subtitle1 = NoomTypography.p4,
                body1 = NoomTypography.p1,
                body2 = NoomTypography.p2,
                caption = NoomTypography.title,
            ),
            content = content,
        )
    }
}
