/*
 * Wraps content in the Compass theme and then overrides part of the Material palette and type
 * scale inside it. Content therefore sees white backgrounds and surfaces with near-black text on
 * them, and normal-weight headings.
 */
package com.solveren.successkit.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun SuccessKitTheme(content: @Composable () -> Unit) {
    // The inner MaterialTheme starts from MaterialTheme.colors and typography as they are inside
    // CompassTheme. Anything not overridden here is inherited from that outer theme.
    CompassTheme {
        // The heading overrides copy the source styles with only the weight changed to Normal, so
        // size and line height stay as in the source style.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                background = NoomColor.white,
                surface = NoomColor.white,

                onBackground = NoomColor.almostBlack(),
                onSurface = NoomColor.almostBlack()
            ),
            typography = MaterialTheme.typography.copy(
                h1 = NoomTypography.h1.copy(
                    fontWeight = FontWeight.Normal
                ),
                h2 = NoomTypography.h2.copy(
                    fontWeight = FontWeight.Normal
                ),
                h6 = NoomTypography.h1.copy(
                    fontWeight = FontWeight.Normal
                ),
                subtitle1 = NoomTypography.p2medium,
                subtitle2 = NoomTypography.p3,

                caption = NoomTypography.title
            ),
            content = content
        )
    }
}
