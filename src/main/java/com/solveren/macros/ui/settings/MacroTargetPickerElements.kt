/*
 * Bundles the values a macro target picker offers with its picker, list scroll and fling state.
 */
package com.solveren.macros.ui.settings

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListState

internal data class MacroTargetPickerElements(
    val elements: List<Int>,
    val pickerState: PickerState,
    val listState: LazyListState,
    val flingBehavior: FlingBehavior
)
