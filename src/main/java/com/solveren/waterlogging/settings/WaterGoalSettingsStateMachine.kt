package com.solveren.waterlogging.settings

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single

/**
 * Runs block on the state only when it is a T. Otherwise it emits ErrorOccurred and returns the
 * state unchanged.
 */
internal inline fun <reified T : State> EffectBuilder<Event>.checkState(
    state: State,
    block: T.() -> State
): State {
    return when (state) {
        is T -> state.block()
        else -> {
            single {
                Event.ErrorOccurred(error = IllegalStateException("No transition defined for $state"))
            }
            state
        }
    }
}

/**
 * When Nx1 is enabled, the goal is forced on and cannot be turned off. The selectable range is
 * 0.25 to 5 L.
 */
internal fun Event.GoalStateLoaded.toLoadedState() = State.Loaded(
    availableGoalRange = Measurement(0.25, Volume.Liters)..Measurement(5.0, Volume.Liters),
    currentGoal = waterGoal.target,
    isGoalActive = waterGoal.isEnabled || isNx1Enabled,
    canTurnGoalOff = !isNx1Enabled
)
