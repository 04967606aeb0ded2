/*
 * Wraps content in the outer design-system theme and nests a MaterialTheme over it, overriding h6,
 * body1 and four colors.
 */
package com.solveren.progress.main

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun ProgressTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // MaterialTheme.typography and colors are read under the outer theme, so each copy() keeps
        // the values in effect there and replaces only the listed slots.
        MaterialTheme(
            typography = MaterialTheme.typography.copy(
                h6 = NoomTypography.h1.copy(
                    fontWeight = FontWeight.Normal,
                ),
                body1 = NoomTypography.p2,
            ),
            colors = MaterialTheme.colors.copy(
                background = NoomColor.white,
                surface = NoomColor.white,
                onBackground = NoomColor.almostBlack(),
                onSurface = NoomColor.grey3,
            ),
            content = content,
        )
    }
}
