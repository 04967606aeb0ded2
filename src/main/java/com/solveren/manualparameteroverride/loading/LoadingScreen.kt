/*
 * Shows a full-size loading indicator and, from a launched effect, sends a single Load action
 * through the caller-supplied dispatch function.
 */
package com.solveren.manualparameteroverride.loading

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.solveren.ui.compose.Loading

@Composable
fun LoadingScreen(dispatch: (LoadingAction) -> Unit) {
    // Constant key: loading is dispatched only once per composition
    LaunchedEffect(true) {
        dispatch(LoadingAction.Load)
    }
    // Drawn in the first frame, while the effect starts after composition.
    Loading(modifier = Modifier.fillMaxSize())
}
