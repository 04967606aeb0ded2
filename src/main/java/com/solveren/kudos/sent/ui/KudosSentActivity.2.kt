package com.solveren.kudos.sent.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.solveren.kudos.sent.state.KudosSentAction
import com.solveren.kudos.sent.state.KudosSentState
import com.solveren.kudos.sent.state.NavigationIntent
import com.solveren.ui.compose.getActivity

@Composable
internal fun Navigating(
    state: KudosSentState,
    dispatch: (KudosSentAction) -> Unit
) {
    val activity = LocalContext.getActivity()
    val navIntent = state.navIntent
    // Keyed on navIntent so the block reruns only when the intent changes, not on every
    // recomposition; a null intent leaves the activity open.
    LaunchedEffect(navIntent) {
        when (state.navIntent) {
            NavigationIntent.Exit -> {
                activity.finish()
            }

            null -> Unit
        }
        // Acknowledge the handled intent so it is not acted on again
        if (state.navIntent != null) {
            dispatch(KudosSentAction.Navigated)
        }
    }
}
