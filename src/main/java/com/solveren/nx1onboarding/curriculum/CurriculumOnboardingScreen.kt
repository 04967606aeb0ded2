/*
 * Hands the caller's dispatch callback to the screen's content through LocalDispatch, so nested
 * composables can send Action values without taking the callback as a parameter.
 */
package com.solveren.nx1onboarding.curriculum

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.ui.compose.localDispatchOf

val LocalDispatch = localDispatchOf<Action>()

@Composable
fun CurriculumOnboardingScreen(dispatch: (Action) -> Unit) {
    CompositionLocalProvider(
        LocalDispatch provides dispatch,
        content = { CurriculumView() }
    )
}

// The screen's content is the shared composable lambda of this file's singletons.
@Composable
private fun CurriculumView() = `ComposableSingletonsCurriculumOnboardingScreenKt`.`lambda$1763836398`()

@Preview
@Composable
fun Preview() {
    // Renders with a dispatch that does nothing, so actions raised in the preview are dropped.
    CurriculumOnboardingScreen {}
}
