/*
 * Shows the current message as a toast and starts its timed dismissal when first composed.
 */
package com.solveren.foodlogging.review

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import com.solveren.foodlogging.ai.ui.ToastMessage

internal class MessageToastContent(
    private val state: ViewState,
    private val send: (Action) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on Unit, the effect runs once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            dismissMessageAfterDelay(
                state = state,
                send = send
            )
        }
        val text = state.displayMessage?.messageResId?.let { stringResource(it) }
        // Falls back to an empty string when there is no message or resource id.
        ToastMessage(message = text ?: "")
    }
}
