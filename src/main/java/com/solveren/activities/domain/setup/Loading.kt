/*
 * Waits for both the date and the task, in either order; each load event stores its value and,
 * once both are present, moves to SelectingChoice, while a load failure becomes UiError.Loading.
 */
package com.solveren.activities.domain.setup

import com.solveren.usertasks.multiday.ActivityMultiDayTask
import java.time.LocalDate

data class Loading(
  val taskId: ActivityMultiDayTask.Id,
  val forDate: LocalDate?,
  val activity: ActivityMultiDayTask? = null,
  override val previous: State? = null,
) : State {

  sealed interface Event : State.Event {
    data class DateLoaded(val today: LocalDate) : Event
    data class TaskLoaded(val task: ActivityMultiDayTask) : Event
    data class LoadingErrorOccurred(val error: Throwable) : Event
  }

  internal fun reduceOrNull(event: Event): State {
    return when (event) {
      is Event.DateLoaded -> copy(forDate = event.today).advanceIfLoaded()
      is Event.TaskLoaded -> copy(activity = event.task).advanceIfLoaded()
      is Event.LoadingErrorOccurred -> UiError.Loading(event.error, this)
    }
  }

  private fun advanceIfLoaded(): State {
    // Copied to locals so the null checks smart-cast them.
    val today = forDate
    val loadedActivity = activity
    if (today == null || loadedActivity == null) return this
    return SelectingChoice(
      activity = loadedActivity,
      forDate = today,
      previous = previous,
    )
  }
}
