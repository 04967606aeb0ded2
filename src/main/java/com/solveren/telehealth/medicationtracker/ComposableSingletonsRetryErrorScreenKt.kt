/*
 * Holds one composable lambda that shows RetryErrorScreen with an empty onRetry, so retrying does
 * nothing.
 */
package com.solveren.telehealth.medicationtracker

import androidx.compose.runtime.Composable

object `ComposableSingletonsRetryErrorScreenKt` {
    internal var `lambda$-1814450836`: @Composable () -> Unit = {
        RetryErrorScreen(onRetry = {})
    }
        private set
}
