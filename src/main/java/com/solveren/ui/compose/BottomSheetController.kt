package com.solveren.ui.compose

import androidx.compose.runtime.State

/**
 * This interface provides a way for interacting with a bottom sheet host.
 *
 * @param  T  The type of the bottom sheet screen state.
 */
@Deprecated(message = "Use Neo.BottomSheet API instead.")
interface BottomSheetController<T> {

    /** The current value of the bottom sheet.  */
    val currentValue: T?

    /** The [State] that can be used in a Composable function to maintain value changes.  */
    val currentState: State<T?>

    /**
     * Show the bottom sheet for the given [value].
     */
    fun showForState(value: T)

    /**
     * Hides the bottom sheet.
     */
    fun hide()
}
