/*
 * Deprecated bottom sheet controller that also exposes the Material modal bottom sheet state.
 */
package com.solveren.ui.compose

import androidx.compose.material.ModalBottomSheetState

@Deprecated("Use Neo.BottomSheet API instead.")
interface ModalBottomSheetController<T> : BottomSheetController<T> {
    val bottomSheetState: ModalBottomSheetState
}
