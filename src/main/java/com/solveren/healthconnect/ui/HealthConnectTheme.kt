/*
 * Applies the Compass theme, then a Material theme nested inside it that keeps the current
 * typography and shapes and overrides three colors.
 */
package com.solveren.healthconnect.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor

@Composable
fun HealthConnectTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // The colors, typography and shapes are read inside CompassTheme's content, so they are
        // whatever is in effect there. Only secondaryVariant, background and onBackground change.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                secondaryVariant = NoomColor.sky,
                background = NoomColor.white,
                onBackground = NoomColor.almostBlack(),
            ),
            typography = MaterialTheme.typography,
            shapes = MaterialTheme.shapes,
            content = content
        )
    }
}
