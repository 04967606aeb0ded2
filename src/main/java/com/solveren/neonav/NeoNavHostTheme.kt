/*
 * Wraps content in the outer app theme, then in a nested MaterialTheme that overrides the
 * background and surface colors, their content colors and the h6 and caption styles, so
 * composables inside read these adjusted values from MaterialTheme.
 */
package com.solveren.neonav

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
internal fun NeoNavHostTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // Copies the colors the outer theme provides, so every color not named here keeps its
        // value.
        val colorPalette = MaterialTheme.colors.copy(
            background = NoomColor.white,
            surface = NoomColor.white,
            onBackground = NoomColor.almostBlack(),
            onSurface = NoomColor.grey3
        )
        MaterialTheme(
            colors = colorPalette,
            typography = MaterialTheme.typography.copy(
                h6 = NoomTypography.H1.copy(fontWeight = FontWeight.Normal),
                caption = NoomTypography.p4medium.copy(fontSize = captionFontSize()),
            ),
            content = content
        )
    }
}

@Composable
private fun captionFontSize(): TextUnit {
    val configuration = LocalConfiguration.current
    // Widths of 400 dp or less get 10 sp and wider ones get 12 sp: 360 dp gives 10 sp, 411 dp
    // gives 12 sp.
    return if (configuration.screenWidthDp <= 400) 10.sp else 12.sp
}
