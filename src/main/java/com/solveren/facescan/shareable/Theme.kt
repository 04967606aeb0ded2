package com.solveren.facescan.shareable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme

@Composable
internal fun FaceScanShareableTheme(content: @Composable () -> Unit) {
    // Colors and typography below are read inside CompassTheme, so they pick up whatever values it
    // provides.
    CompassTheme {
        // Re-applies the current colors and typography through the
        // Android Material theme.
        MaterialTheme(
            colors = MaterialTheme.colors,
            typography = MaterialTheme.typography
        ) {
            content()
        }
    }
}
