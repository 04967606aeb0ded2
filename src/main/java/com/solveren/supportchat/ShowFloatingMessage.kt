/*
 * Shows the message in a snackbar, then reports Event.FloatingMessageShown.
 */
package com.solveren.supportchat

import androidx.compose.material.ScaffoldState

internal class ShowFloatingMessage(
    private val scaffoldState: ScaffoldState,
    private val message: String,
    private val dispatch: (Event) -> Unit,
) {

    suspend operator fun invoke() {
        // showSnackbar suspends until the snackbar is dismissed or times out, so the event is
        // dispatched only after that.
        scaffoldState.snackbarHostState.showSnackbar(message)
        dispatch(Event.FloatingMessageShown)
    }
}
