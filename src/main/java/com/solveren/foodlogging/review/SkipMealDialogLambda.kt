package com.solveren.foodlogging.review

import androidx.compose.runtime.Composable

// Shows the skip-meal dialog with no-op callbacks
@Composable
fun SkipMealDialogLambda() {
    // Both callbacks are passed by position, so their order must match SkipMealDialog's
    // parameters.
    SkipMealDialog({}, {})
}
