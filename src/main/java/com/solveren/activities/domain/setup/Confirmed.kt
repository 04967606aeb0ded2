/*
 * Holds the chosen activity, date, choice and time; its only event, Done, moves to Saving with the
 * same values and this state as previous.
 */
package com.solveren.activities.domain.setup

import com.solveren.usertasks.activity.ActivityChoiceDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import java.time.LocalDate
import java.time.LocalTime

data class Confirmed(
  override val previous: State,
  val activity: ActivityMultiDayTask,
  val forDate: LocalDate,
  val choice: ActivityChoiceDefinition,
  val time: LocalTime,
) : State {

  sealed interface Event : State.Event {
    /**
     * The Unit field only gives the data class the constructor parameter it requires.
     */
    data class Done(val unit: Unit = Unit) : Event
  }

  internal fun reduceOrNull(event: Event): State {
    return when (event) {
      is Event.Done -> Saving(
        activity = activity,
        forDate = forDate,
        choice = choice,
        time = time,
        previous = this,
      )
    }
  }
}
