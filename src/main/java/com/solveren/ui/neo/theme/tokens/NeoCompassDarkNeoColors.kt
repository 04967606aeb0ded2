/*
 * Defines the dark Neo color palette, which NeoDefaultColors exposes as NeoDarkColors behind the
 * experimental opt-in. Each value is an ARGB hex literal: the alpha byte 0x66 is 102 of 255, about
 * 40 percent opacity, and 0x00 makes a color fully transparent.
 */
package com.solveren.ui.neo.theme.tokens

import androidx.compose.ui.graphics.Color

/**
 * Every group takes its colors by position, so each value lands on the parameter at that position.
 * Reordering a group's constructor parameters would reassign colors without a compile error, since
 * all of them have the type Color.
 */
val NeoCompassDarkNeoColors: NeoColors =
    NeoColors(
        surface =
            NeoColors.SurfaceColors(
                Color(0xFFFB513B),
                Color(0xFFC9412F),
                Color(0xFFAAAAAA),
                Color(0xFFFFFFFF),
                Color(0xFFFFFFFF),
                Color(0xFFFFFFFF),
                Color(0x00FFFFFF),
                Color(0x00FFFFFF),
                Color(0xFFF4F4F4),
                Color(0xFFF4F4F4),
            ),
        surfaceBackground =
            NeoColors.SurfaceBackgroundColors(
                Color(0xFF191717),
                Color(0x66000000),
                Color(0xFF10262E),
            ),
        border =
            NeoColors.BorderColors(
                Color(0xFFFFFFFF),
                Color(0xFF05727A),
            ),
        content =
            NeoColors.ContentColors(
                Color(0xFFFFFFFF),
                Color(0xFFFFFFFF),
                Color(0xFF15333D),
                Color(0xFF191717),
                Color(0xFF191717),
                Color(0xFFFFFFFF),
                Color(0xFFFFFFFF),
                Color(0xFF191717),
                Color(0xFF05727A),
            ),
        typography =
            NeoColors.TypographyColors(
                Color(0xFF666666),
                Color(0xFF378E95),
                Color(0xFFFFFFFF),
                Color(0xFFDEDEDE),
                Color(0xFFAAAAAA),
            ),
    )
