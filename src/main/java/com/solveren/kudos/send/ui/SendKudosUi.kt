/*
 * Wraps content in CompassTheme, then overrides the Material onBackground color and body1 text
 * style for the kudos-sending screens.
 */
package com.solveren.kudos.send.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
internal fun SendKudosTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // Both copies start from the Material values in effect inside CompassTheme, so only the
        // two named fields change.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(onBackground = NoomColor.almostBlack()),
            typography = MaterialTheme.typography.copy(body1 = NoomTypography.p1),
            content = content,
        )
    }
}
