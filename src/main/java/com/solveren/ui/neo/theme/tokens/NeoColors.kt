/*
 * Groups a theme's colors into five immutable role-based sets: border, content, surface, surface
 * background and typography. Each set is a nested data class of Color fields filled only through
 * its constructor, so two palettes with the same colors compare equal.
 */
package com.solveren.ui.neo.theme.tokens

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class NeoColors(
    val border: BorderColors,
    val content: ContentColors,
    val surface: SurfaceColors,
    val surfaceBackground: SurfaceBackgroundColors,
    val typography: TypographyColors
) {
    data class ContentColors(
        val brand: Color,
        val disabled: Color,
        val premium: Color,
        val primary: Color,
        val primarySelected: Color,
        val secondary: Color,
        val secondarySelected: Color,
        val tertiary: Color,
        val tertiarySelected: Color
    )

    /**
     * Brand, primary, secondary and tertiary each have a pressed variant, and only primary also
     * has a selected color.
     */
    data class SurfaceColors(
        val brand: Color,
        val brandPressed: Color,
        val disabled: Color,
        val primary: Color,
        val primaryPressed: Color,
        val primarySelected: Color,
        val secondary: Color,
        val secondaryPressed: Color,
        val tertiary: Color,
        val tertiaryPressed: Color,
    )

    data class SurfaceBackgroundColors(
        val primary: Color,
        val scrim: Color,
        val secondary: Color
    )

    data class BorderColors(
        val secondary: Color,
        val tertiaryPressed: Color,
    )

    data class TypographyColors(
        val faded: Color,
        val link: Color,
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
    )
}
