/*
 * Holds the Neo theme's dimension tokens: spacing, outline widths, elevations and corner radii,
 * all supplied by the caller.
 */
package com.solveren.ui.neo.theme.tokens

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Size tokens of the Neo theme; the larger spacings are multiples of [spacing1x].
 */
@Stable
public class NeoSizes(
    public val spacing1x: Dp,
    public val buttonOutline: Dp,
    public val buttonOutlineStrong: Dp,
    public val buttonElevation: Dp,
    public val cardElevation: Dp,
    @property:ExperimentalNeoUiToken
    public val radiusSmall: Dp,
    @property:ExperimentalNeoUiToken
    public val radiusMedium: Dp,
    @property:ExperimentalNeoUiToken
    public val radiusLarge: Dp,
) {
    /**
     * These values are computed once at construction. With spacing1x = 4.dp they come to 8, 12, 16
     * and 24 dp.
     */
    public val spacing2x: Dp = spacing1x * 2
    public val spacing3x: Dp = spacing1x * 3
    public val spacing4x: Dp = spacing1x * 4
    public val spacing6x: Dp = spacing1x * 6
}
