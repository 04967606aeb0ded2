/*
 * Notifies startup performance tracking once this composable enters composition.
 */
package com.solveren.ui.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.solveren.perf.StartupPerformance

@Composable
fun ReadyForUserSideEffect() {
    // The constant key keeps recomposition from relaunching this effect.
    LaunchedEffect(Unit) {
        StartupPerformance.onReadyForUser()
    }
}
