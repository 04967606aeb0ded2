package com.solveren.programprogress.repo

import com.solveren.tea.flows.effects.FlowEffectBuilder

/**
 * The action must be an Action.UpdateLastReached; once the state is Loaded, any other action
 * throws ClassCastException.
 */
internal class UpdateLastReachedEffect(
    private val state: ProgramProgressState,
    private val reducer: ProgramProgressReducer,
    private val action: Action,
) {
    // Falls back to an error when the state isn't loaded or the update yields no action.
    suspend operator fun invoke(builder: FlowEffectBuilder<Action>) = (state as? ProgramProgressState.Loaded)
        ?.let { with(reducer) { it.updateLastReached(action as Action.UpdateLastReached) } }
        ?: Action.ErrorOccurred(ErrorType.UpdateLastReachedFailed)
}
