/*
 * Hands the dispatch callback to the tools onboarding content through LocalDispatch, so nested
 * composables read it instead of taking it as a parameter.
 */
package com.solveren.nx1onboarding.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compose.localDispatchOf

internal val LocalDispatch: ProvidableCompositionLocal<(Action) -> Unit> = localDispatchOf()

@Composable
@Preview
fun Preview() {
    // No-op dispatcher: actions raised in the preview go nowhere.
    ToolsOnboardingScreen(dispatch = {})
}

@Composable
fun ToolsOnboardingScreen(dispatch: (Action) -> Unit) {
    // Makes the dispatcher available to the screen content.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        ToolsOnboardingContent()
    }
}
