/*
 * Sealed set of events that a water-goal settings flow reacts to: load results, user edits, a save
 * request and the save's outcome.
 */
package com.solveren.waterlogging.settings

import com.solveren.goal.WaterGoal
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume

sealed class Event {
    data object Created : Event()
    data class ErrorOccurred(val error: Throwable) : Event()

    data class GoalStateLoaded(
        val waterGoal: WaterGoal,
        val isNx1Enabled: Boolean,
    ) : Event()

    data class SetGoal(val goal: Measurement<Volume>) : Event()
    /**
     * These events carry no data, so each is one shared instance and every use of it compares
     * equal.
     */
    object TurnGoalOn : Event()
    object TurnGoalOff : Event()
    object Save : Event()

    data class SaveSuccess(val goal: Measurement<Volume>) : Event()
}
