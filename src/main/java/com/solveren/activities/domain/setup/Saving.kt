/*
 * Holds the activity, date, choice and time while the chosen option is being persisted, and moves
 * to Finishing when SaveCompleted arrives.
 */
package com.solveren.activities.domain.setup

import com.solveren.usertasks.activity.ActivityChoiceDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import java.time.LocalDate
import java.time.LocalTime
import kotlin.Unit

/**
 * The state when the selected choice is being persisted.
 */
data class Saving(
    val activity: ActivityMultiDayTask,
    val forDate: LocalDate,
    val choice: ActivityChoiceDefinition,
    val time: LocalTime,
    override val previous: State,
) : State {

    sealed interface Event : State.Event {
        /**
         * Carries no data; the Unit default gives the data class the one constructor parameter
         * Kotlin requires.
         */
        data class SaveCompleted(val unit: Unit = Unit) : Event
    }

    /**
     * Always returns a state, since SaveCompleted is the only event; Finishing is built from
     * previous, not from this Saving state.
     */
    internal fun reduceOrNull(event: Event): State {
        return when (event) {
            is Event.SaveCompleted -> Finishing(previous)
        }
    }
}
