/*
 * Holds the activity and date while the user picks from the choices, with choice null until a
 * ChoiceSelection arrives. Ready moves to Scheduling with this state as previous and the default
 * time. Unlike the other states, previous is nullable and the reducer is public.
 */
package com.solveren.activities.domain.setup

import com.solveren.usertasks.activity.ActivityChoiceDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import java.time.LocalDate
import kotlin.Unit

/**
 * The state when choosing from the list of choices.
 */
data class SelectingChoice(
    val activity: ActivityMultiDayTask,
    val forDate: LocalDate,
    val choice: ActivityChoiceDefinition? = null,
    override val previous: State?,
) : State {

    sealed interface Event : State.Event {
        data class ChoiceSelection(val choice: ActivityChoiceDefinition) : Event
        data class Ready(val unit: Unit = Unit) : Event
    }

    /**
     * Null means the event does not apply yet. For example, Ready first gives null, but
     * ChoiceSelection then Ready gives Scheduling.
     */
    fun reduceOrNull(event: Event): State? {
        return when (event) {
            is Event.ChoiceSelection -> copy(choice = event.choice)
            is Event.Ready -> {
                // This check also smart-casts choice to non-null, which Scheduling's choice
                // parameter needs.
                if (choice != null) {
                    Scheduling(activity, forDate, choice, previous = this)
                } else {
                    null
                }
            }
        }
    }
}
