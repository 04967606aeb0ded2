package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Goes through the current density, so the result includes the user's font scale.
 */
val ProvidableCompositionLocal<TextStyle>.fontSizeInDp @Composable get() = LocalDensity.current.run {
    current.fontSize.toDp()
}

val ProvidableCompositionLocal<TextStyle>.lineHeightInDp @Composable get() = LocalDensity.current.run {
    current.lineHeight.toDp()
}

/**
 * Convert provided scaled font size to unscaled value.
 * See inner calculation details below.
 */
val TextUnit.nonScaled: TextUnit
    @Composable
    get() {
        val density = LocalDensity.current
        val fontScale = density.fontScale
        // Scale is basing on sp value and Density.fontScale property:
        // spValue * density * fontScale.
        // Thus, we can recalculate desirable size by dividing on fontScale.
        val scaledValue = value
        // Example: 16.sp at fontScale 1.5 gives about 10.67.sp, which renders at the same size as
        // 16.sp at scale 1.
        val notScaledValue = scaledValue / fontScale
        return notScaledValue.sp
    }
