/*
 * Wraps content in the outer design theme, then in a Material theme whose palette starts from the
 * one in effect there.
 */
package com.solveren.telehealth.snapshot.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor

@Composable
fun MedicationSnapshotTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // Copying MaterialTheme.colors keeps every unlisted color and replaces six.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                primary = NoomColor.lagoon,
                primaryVariant = NoomColor.grey2,
                background = NoomColor.white,
                surface = NoomColor.offWhite,
                onBackground = NoomColor.almostBlack(),
                onSurface = NoomColor.grey4,
            ),
            content = content,
        )
    }
}
