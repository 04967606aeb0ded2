package com.solveren.ui.profile

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single

/**
 * Used for an event the current state can't handle. It reports an ErrorOccurred event and keeps
 * the state unchanged.
 */
fun EffectBuilder<Event>.illegalStateTransition(
    state: State,
    action: Event
): State {
    single {
        Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
    }
    return state
}

/* Validations */

fun Ui.ShowingProfileUi.isValid(): Boolean {
    return nameError == null && ageError == null && heightError == null
}
