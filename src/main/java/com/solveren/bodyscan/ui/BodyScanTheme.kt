/*
 * Wraps content in CompassTheme and then in a MaterialTheme whose colors and typography are
 * adjusted for body scan screens. Any slot not named in the copy calls keeps the value that the
 * surrounding theme already has.
 */
package com.solveren.bodyscan.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.dark

@Composable
fun BodyScanTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // This call sits inside CompassTheme's content, so MaterialTheme.colors, typography and
        // shapes here read whatever that enclosing scope provides, and the copies change only the
        // slots listed.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                primary = NoomColor.lagoon,
                primaryVariant = NoomColor.blueberry,
                secondary = NoomColor.tarocco,
                secondaryVariant = NoomColor.tarocco.dark,
                background = NoomColor.lightGrey,
                surface = NoomColor.white,
                error = NoomColor.cinnamon,
                onSecondary = NoomColor.sand2,
                onError = NoomColor.grey3
            ),
            typography = MaterialTheme.typography.copy(
                h6 = MaterialTheme.typography.h3,
                subtitle1 = NoomTypography.p1medium,
                subtitle2 = NoomTypography.p2medium
            ),
            shapes = MaterialTheme.shapes,
            content = content
        )
    }
}
