/*
 * Wraps content in a Material theme nested inside CompassTheme. It reads the colors and typography
 * in effect there, overrides a few slots, and installs the adjusted theme around the content.
 */
package com.solveren.articles.tasklist.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun ArticleTaskListTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // copy keeps every color slot not named here from the enclosing theme.
        val articleTaskListColors = MaterialTheme.colors.copy(
            primary = NoomColor.lagoon,
            primaryVariant = NoomColor.blueberry,
            secondary = NoomColor.avocado,
            background = NoomColor.white,
            surface = NoomColor.lightGrey,
            onPrimary = NoomColor.white,
            onBackground = NoomColor.almostBlack(),
            onSurface = NoomColor.almostBlack(),
        )

        // Only h4 and button change. All other text styles come from the enclosing theme.
        val articleTaskListTypography = MaterialTheme.typography.copy(
            h4 = NoomTypography.p1medium,
            button = NoomTypography.subcopyMedium,
        )

        // The nested MaterialTheme supplies these values only to content, overriding the enclosing
        // ones.
        MaterialTheme(
            colors = articleTaskListColors,
            typography = articleTaskListTypography,
            content = content
        )
    }
}
