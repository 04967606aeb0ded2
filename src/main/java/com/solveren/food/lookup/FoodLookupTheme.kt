/*
 * Wraps content in CompassTheme, then overrides some of its Material colors and typography for the
 * food lookup screens.
 */
package com.solveren.food.lookup

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun FoodLookupTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // Copies the enclosing theme's values, so only background, onBackground and h6 change.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                background = NoomColor.white,
                onBackground = NoomColor.almostBlack(),
            ),
            typography = MaterialTheme.typography.copy(
                h6 = NoomTypography.h3,
            ),
            content = content,
        )
    }
}
