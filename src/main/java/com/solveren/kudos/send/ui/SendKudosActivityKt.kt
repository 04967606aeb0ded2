/*
 * Performs the one-shot navigation the state asks for, then tells the store it was handled so it
 * is not repeated.
 */
package com.solveren.kudos.send.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.solveren.kudos.send.state.NavigationIntent
import com.solveren.kudos.send.state.SendKudosAction
import com.solveren.kudos.send.state.SendKudosState
import com.solveren.kudos.sent.ui.KudosSentActivity
import com.solveren.ui.compose.getActivity

@Composable
internal fun Navigating(state: SendKudosState, dispatch: (SendKudosAction) -> Unit) {
    val activity = LocalContext.getActivity()

    // Reruns whenever the intent changes; KudosSent opens the sent screen with both names and
    // closes this one.
    LaunchedEffect(state.navigationIntent) {
        when (val intent = state.navigationIntent) {
            NavigationIntent.Back -> activity.finish()
            is NavigationIntent.KudosSent -> {
                activity.startActivity(KudosSentActivity.intent(activity, intent.senderName, intent.receiverName))
                activity.finish()
            }
            null -> {}
        }
        // Navigated is sent only for a non-null intent, so clearing the intent does not dispatch
        // again.
        state.navigationIntent?.let { dispatch(SendKudosAction.Navigated) }
    }
}
