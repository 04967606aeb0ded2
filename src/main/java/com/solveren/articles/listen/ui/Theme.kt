/*
 * Gives article-listening screens the Compass theme, then overrides only the primary, background
 * and onBackground colors and the caption text style.
 */
package com.solveren.articles.listen.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun ArticleListenTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // Nested inside CompassTheme so that copy() starts from the Material colors and typography
        // in effect within that scope.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                primary = NoomColor.Lagoon,
                background = NoomColor.Grey4,
                onBackground = NoomColor.White,
            ),
            typography = MaterialTheme.typography.copy(
                caption = NoomTypography.tag,
            ),
        ) {
            content()
        }
    }
}
