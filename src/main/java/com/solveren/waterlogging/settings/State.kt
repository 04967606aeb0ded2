/*
 * Sealed set of states for a water-goal settings screen, where the companion's initial value is
 * Loading.
 */
package com.solveren.waterlogging.settings

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import kotlin.ranges.ClosedRange

sealed class State {
    object Loading : State()

    data class Loaded(
        val availableGoalRange: ClosedRange<Measurement<Volume>>,
        val currentGoal: Measurement<Volume>,
        val isGoalActive: Boolean,
        val canTurnGoalOff: Boolean,
    ) : State()

    /**
     * Wraps the Loaded state so its range, goal and flags stay available while a save runs.
     */
    data class Saving(
        val loaded: Loaded,
    ) : State()

    data class Finished(val goal: Measurement<Volume>) : State()

    companion object {
        val initial: State = Loading
    }
}
