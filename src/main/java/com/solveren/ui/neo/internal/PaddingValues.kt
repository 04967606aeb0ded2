/*
 * Rebuilds PaddingValues so that the horizontal padding of this value is kept while the top and
 * bottom are replaced. copyFrom takes the top and bottom from other PaddingValues and delegates to
 * copy.
 */
package com.solveren.ui.neo.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Returns this unchanged only when both arguments equal it. Otherwise the top comes from top and
 * the bottom comes from bottom.
 */
internal fun PaddingValues.copyFrom(
    top: PaddingValues = this,
    bottom: PaddingValues = this
): PaddingValues =
    if (top == this && bottom == this) this
    else copy(
        top = top.calculateTopPadding(),
        bottom = bottom.calculateBottomPadding()
    )

/**
 * Start and end are read as they resolve under left-to-right layout.
 */
internal fun PaddingValues.copy(
    top: Dp = calculateTopPadding(),
    bottom: Dp = calculateBottomPadding()
): PaddingValues =
    PaddingValues(
        start = calculateStartPadding(LayoutDirection.Ltr),
        top = top,
        end = calculateEndPadding(LayoutDirection.Ltr),
        bottom = bottom
    )
