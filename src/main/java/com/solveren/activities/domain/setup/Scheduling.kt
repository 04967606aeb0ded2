/*
 * Holds the activity, date and chosen option while a time is picked, starting from
 * ActivitySchedule.defaultTime unless a time is passed in. TimeSelection stays in Scheduling, so
 * it can repeat, and Confirm hands this state and its fields to Confirmed.
 */
package com.solveren.activities.domain.setup

import com.solveren.usertasks.activity.ActivityChoiceDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.ActivitySchedule
import java.time.LocalDate
import java.time.LocalTime
import kotlin.Unit

/**
 * The state when scheduling the activity and choice.
 */
data class Scheduling(
    val activity: ActivityMultiDayTask,
    val forDate: LocalDate,
    val choice: ActivityChoiceDefinition,
    val time: LocalTime = ActivitySchedule.defaultTime,
    override val previous: State,
) : State {

    sealed interface Event : State.Event {
        /**
         * Applied through copy, so only time changes; activity, date, choice and previous stay the
         * same.
         */
        data class TimeSelection(val time: LocalTime) : Event
        data class Confirm(val unit: Unit = Unit) : Event
    }

    /**
     * Never returns null; each of the two events maps to a state.
     */
    internal fun reduceOrNull(event: Event): State {
        return when (event) {
            is Event.TimeSelection -> copy(time = event.time)
            is Event.Confirm -> Confirmed(this, activity, forDate, choice, time)
        }
    }
}
