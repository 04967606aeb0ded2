/*
 * Renders PermissionsFallbackScreen with a default PedometerPermissionFallback.State and a no-op
 * callback, without any view model.
 */
package com.solveren.healthconnect.ui.permissions.pedometer

import androidx.compose.runtime.Composable

internal val pedometerPermissionFallbackScreenLambda: @Composable () -> Unit = {
    val state = PedometerPermissionFallback.State()

    PermissionsFallbackScreen(
        state,
        {},
    )
}
