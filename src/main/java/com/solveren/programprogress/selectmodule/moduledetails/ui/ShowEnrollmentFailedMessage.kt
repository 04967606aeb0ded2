/*
 * Shows an enrollment error in the scaffold's snackbar, then reports that it was shown.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.ScaffoldState
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails

internal suspend fun showEnrollmentFailedMessage(
    scaffoldState: ScaffoldState,
    errorMessage: String,
    send: (ModuleDetails.Action) -> Unit,
) {
    scaffoldState.snackbarHostState.showSnackbar(errorMessage)
    // showSnackbar suspends until the snackbar goes away, so this action is sent only after that.
    // It is never sent if the coroutine is cancelled first.
    send(ModuleDetails.Action.EnrollmentFailedMessageShown)
}
