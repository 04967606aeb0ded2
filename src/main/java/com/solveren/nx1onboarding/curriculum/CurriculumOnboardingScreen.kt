package com.solveren.nx1onboarding.curriculum

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.ui.compose.localDispatchOf

val LocalDispatch = localDispatchOf<Action>()

@Composable
fun CurriculumOnboardingScreen(dispatch: (Action) -> Unit) {
    // Provides dispatch through LocalDispatch, so views under CurriculumView can send actions
    // without a dispatch parameter.
    CompositionLocalProvider(
        LocalDispatch provides dispatch,
        content = { CurriculumView() }
    )
}

@Preview
@Composable
fun Preview() {
    CurriculumOnboardingScreen {}
}
