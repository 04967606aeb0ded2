/*
 * Waits out the shown message's duration, then sends DismissMessage; with no message or duration
 * it dismisses at once.
 */
package com.solveren.foodlogging.review

import kotlinx.coroutines.delay

internal suspend fun dismissMessageAfterDelay(
    state: ViewState,
    send: (Action) -> Unit
) {
    state.displayMessage?.displayDuration?.let { duration ->
        delay(duration)
    }
    send(Action.DismissMessage)
}
