package com.solveren.activities.domain.start

import com.solveren.usertasks.ActivityDayTask

object DayTaskSetter : (SelectAudio, ActivityDayTask) -> SelectAudio {
  /**
   * Returns a copy with dayTask replaced; other fields keep their values.
   */
  override fun invoke(target: SelectAudio, newValue: ActivityDayTask) =
    target.copy(dayTask = newValue)
}
