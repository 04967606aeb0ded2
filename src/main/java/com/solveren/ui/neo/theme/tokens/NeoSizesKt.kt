/*
 * Supplies the default size set plus extra spacing and icon-size extensions.
 */
@file:JvmName("NeoSizesKt")

package com.solveren.ui.neo.theme.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public val NeoDefaultSizes: NeoSizes = NeoSizes(
    spacing1x = 4.dp,
    buttonOutline = 1.dp,
    buttonOutlineStrong = 2.dp,
    buttonElevation = 3.dp,
    cardElevation = 2.dp,
    radiusSmall = 8.dp,
    radiusMedium = 12.dp,
    radiusLarge = 16.dp,
)

/**
 * This is computed on each read rather than stored. With the defaults it gives 32.dp, and
 * spacing16x gives 64.dp.
 */
public val NeoSizes.spacing8x: Dp get() = spacing1x * 8

public val NeoSizes.spacing16x: Dp get() = spacing1x * 16

/**
 * Ignores the receiver's values, so it is 48.dp for any NeoSizes.
 */
public val NeoSizes.defaultIconSize: Dp get() = 24.dp * 2
