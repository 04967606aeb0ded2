package com.solveren.commitments.ui

import androidx.compose.runtime.Composable

/** Composable lambdas used by the commitment UI. */
internal object CommitmentUiSingletons {
    /**
     * onScreenViewed is a no-op, so this top bar triggers no screen-view handling.
     */
    internal val topBar: @Composable () -> Unit = {
                TopBar(
                    onScreenViewed = {},
                )
            }
}
