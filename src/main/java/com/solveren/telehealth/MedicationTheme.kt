/*
 * Wraps composable content in ThemedSurface and a MaterialTheme built from the enclosing theme,
 * overriding a few colors and remapping several text styles.
 */
package com.solveren.telehealth

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.ThemedSurface

@Composable
fun MedicationTheme(content: @Composable () -> Unit) {
    ThemedSurface {
        // Copying the enclosing colors and typography keeps every unlisted value as inherited, and
        // shapes pass through unchanged; h6 takes the enclosing h3 style, so h6 text uses h3
        // styling.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                onBackground = NoomColor.almostBlack(),
                surface = NoomColor.offWhite,
                onSurface = NoomColor.almostBlack()
            ),
            typography = MaterialTheme.typography.copy(
                h6 = MaterialTheme.typography.h3,
                subtitle1 = NoomTypography.p1medium,
                subtitle2 = NoomTypography.p2medium,
                body2 = NoomTypography.p3
            ),
            shapes = MaterialTheme.shapes,
            content = content
        )
    }
}
