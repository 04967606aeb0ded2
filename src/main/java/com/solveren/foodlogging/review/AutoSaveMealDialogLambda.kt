package com.solveren.foodlogging.review

import androidx.compose.runtime.Composable

// Shows the auto-save dialog with no-op callbacks
@Composable
fun AutoSaveMealDialogLambda() {
    // Both callbacks are passed by position, so their order must match AutoSaveMealDialog's
    // parameters.
    AutoSaveMealDialog({}, {})
}
