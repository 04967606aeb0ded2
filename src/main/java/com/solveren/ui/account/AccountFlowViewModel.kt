package com.solveren.ui.account

import com.solveren.architecture.ui.ActionEvent

/**
 * Narrows this state to T, or throws naming both the state and the event.
 */
private inline fun <reified T : NavigationState> NavigationState.assert(event: ActionEvent) =
    (this as? T) ?: throw IllegalStateException("Cannot be in state $this while the event is $event")
