/*
 * Holds preset button content paddings and a sentinel padding. Because this object is itself named
 * PaddingValues, Compose's type of that name has to be written fully qualified throughout.
 */
package com.solveren.ui.compass

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object PaddingValues {
    val smallButtonCompactContentPadding = androidx.compose.foundation.layout.PaddingValues(
        horizontal = 8.dp, vertical = 6.dp)
    val smallButtonWideContentPadding = androidx.compose.foundation.layout.PaddingValues(
        horizontal = 16.dp, vertical = 6.dp)
    val mediumButtonContentPadding =
        androidx.compose.foundation.layout.PaddingValues(horizontal = 24.dp, vertical = 8.dp)
    val tinyButtonContentPadding =
        androidx.compose.foundation.layout.PaddingValues(horizontal = 4.dp, vertical = 1.dp)

    /**
     * Every side reports Dp.Unspecified instead of 0.dp, so a caller can tell "no padding given"
     * apart from an explicit zero padding.
     */
    object Unspecified : androidx.compose.foundation.layout.PaddingValues {
        override fun calculateBottomPadding(): Dp = Dp.Unspecified
        override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = Dp.Unspecified
        override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = Dp.Unspecified
        override fun calculateTopPadding(): Dp = Dp.Unspecified
    }
}
