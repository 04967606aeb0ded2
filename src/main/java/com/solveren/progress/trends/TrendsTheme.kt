/*
 * Wraps content in the outer theme, then layers a MaterialTheme tuned for trends screens.
 * Typography is read inside that theme, so the copy starts from what it provides. Only h1, h2, h4,
 * body1, body2 and button are replaced, with h1 and h2 reset to normal weight. Colors also start
 * from the outer values, with background, surface and their on-colors swapped.
 */
package com.solveren.progress.trends

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun TrendsTheme(content: @Composable () -> Unit) {
    CompassTheme {
        val currentCompassTypography = MaterialTheme.typography
        val compassTypography = NoomTypography
        val typography = currentCompassTypography.copy(
            h1 = compassTypography.h1.copy(fontWeight = FontWeight.Normal),
            h2 = compassTypography.h2.copy(fontWeight = FontWeight.Normal),
            h4 = compassTypography.p1medium,
            body1 = compassTypography.p2,
            body2 = compassTypography.p3,
            button = compassTypography.p2medium,
        )

        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                background = NoomColor.offWhite,
                surface = NoomColor.offWhite,
                onBackground = NoomColor.almostBlack(),
                onSurface = NoomColor.grey4,
            ),
            typography = typography,
            content = content,
        )
    }
}
