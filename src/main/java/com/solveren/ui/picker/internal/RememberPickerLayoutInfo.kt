/*
 * Composable entry point that turns picker dimensions given in Dp into whole pixels with the
 * current LocalDensity. It remembers one PickerLayoutInfo for them, so the snapping layout info
 * survives recomposition.
 */
@file:JvmName("PickerLayoutInfoKt")

package com.solveren.ui.picker.internal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperLayoutInfo
import kotlin.math.roundToInt

@Composable
@ExperimentalSnapperApi
internal fun rememberPickerLayoutInfo(
    lazyListState: LazyListState,
    itemSize: Dp,
    itemSpacing: Dp,
    horizontalContentPadding: Dp
): SnapperLayoutInfo {
    val density = LocalDensity.current
    val itemSizePx = with(density) { itemSize.toPx().roundToInt() }
    val itemSpacingPx = with(density) { itemSpacing.toPx().roundToInt() }
    val horizontalContentPaddingPx =
        with(density) { horizontalContentPadding.toPx().roundToInt() }

    // Keyed on the list state and the three Dp inputs, so a new PickerLayoutInfo is built only
    // when one of those changes. The pixel values are recomputed on every composition but used
    // only then.
    return remember(lazyListState, itemSize, itemSpacing, horizontalContentPadding) {
        PickerLayoutInfo(
            lazyListState = lazyListState,
            itemSize = itemSizePx,
            itemSpacing = itemSpacingPx,
            horizontalContentPadding = horizontalContentPaddingPx
        )
    }
}
