package com.solveren.activities.domain.start

import com.solveren.usertasks.ActivityDayTask

object DayTaskGetter : (SelectAudio) -> ActivityDayTask {
  /**
   * Reads dayTask, which is non-null, so no missing-value case arises.
   */
  override fun invoke(value: SelectAudio) = value.dayTask
}
