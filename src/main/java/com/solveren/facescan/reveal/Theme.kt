/*
 * Wraps the given content in CompassTheme, then in a MaterialTheme whose colors and typography
 * copy the surrounding ones. Only a few slots are replaced, using NoomColor and NoomTypography
 * values.
 */
package com.solveren.facescan.reveal

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
internal fun FaceScanRevealTheme(content: @Composable () -> Unit) {
  CompassTheme {
    // This sits inside CompassTheme, so the MaterialTheme.colors and MaterialTheme.typography read
    // below are whatever is in effect there. Only the listed slots change; every other color and
    // text style is inherited.
    MaterialTheme(
      colors = MaterialTheme.colors.copy(
        primary = NoomColor.lagoon,
        secondary = NoomColor.tarocco,
        secondaryVariant = NoomColor.avocado,
        onSecondary = NoomColor.grey1,
        onBackground = NoomColor.almostBlack(),
      ),
      typography = MaterialTheme.typography.copy(
        body1 = NoomTypography.p1,
        body2 = NoomTypography.p2,
      ),
      content = { content() }
    )
  }
}
