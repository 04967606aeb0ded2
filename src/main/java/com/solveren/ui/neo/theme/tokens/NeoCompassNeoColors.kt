/*
 * Defines the light Neo palette, which NeoDefaultColors publishes as the default colors. Compared
 * with the dark palette, the first three and last four surface entries are the same, and the first
 * background entry is white 0xFFFFFFFF instead of 0xFF191717. The lowercase alias needs its own
 * JvmName because, without it, both properties would compile to a JVM getter named
 * getNeoCompassNeoColors.
 */
package com.solveren.ui.neo.theme.tokens

import androidx.compose.ui.graphics.Color

/**
 * The type NeoColors is inferred from the constructor call. The alias below returns this same
 * instance on every read, so both names always give identical colors.
 */
val NeoCompassNeoColors =
    NeoColors(
        surface =
            NeoColors.SurfaceColors(
                Color(0xFFFB513B),
                Color(0xFFC9412F),
                Color(0xFFAAAAAA),
                Color(0xFF05727A),
                Color(0xFF045B62),
                Color(0xFF1D3A44),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xFFF4F4F4),
                Color(0xFFF4F4F4),
            ),
        surfaceBackground =
            NeoColors.SurfaceBackgroundColors(
                Color(0xFFFFFFFF),
                Color(0x66000000),
                Color(0xFFF4F4F4),
            ),
        border =
            NeoColors.BorderColors(
                Color(0xFF191717),
                Color(0xFF05727A),
            ),
        content =
            NeoColors.ContentColors(
                Color(0xFFFFFFFF),
                Color(0xFFFFFFFF),
                Color(0xFF15333D),
                Color(0xFFFFFFFF),
                Color(0xFFFFFFFF),
                Color(0xFF191717),
                Color(0xFF191717),
                Color(0xFF191717),
                Color(0xFF05727A),
            ),
        typography =
            NeoColors.TypographyColors(
                Color(0xFFAAAAAA),
                Color(0xFF05727A),
                Color(0xFF191717),
                Color(0xFF444444),
                Color(0xFF666666),
            ),
    )

/** Lowercase name some callers use for [NeoCompassNeoColors]. */
@get:JvmName("neoCompassNeoColorsAlias")
val neoCompassNeoColors: NeoColors get() = NeoCompassNeoColors
