/*
 * Three progress states for a divider: none, indeterminate, or a determinate progress value.
 */
package com.solveren.ui.compose

import androidx.annotation.FloatRange

sealed interface DividerProgressState {

    data object None : DividerProgressState

    data object Indeterminate : DividerProgressState

    data class Determinate(
        @FloatRange val progress: Float,
    ) : DividerProgressState
}
