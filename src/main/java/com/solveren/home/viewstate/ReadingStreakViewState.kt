package com.solveren.home.viewstate

import com.solveren.home.ReadingState
import com.solveren.readingstreaks.StreakLength
import java.time.LocalDate

/**
 * A streak that ended the day before forDate still yields a state, with isAchievedToday false.
 */
data class ReadingStreakViewState(
  val forDate: LocalDate,
  val length: StreakLength,
  val isAchievedToday: Boolean
)

fun ReadingState.toViewState(): ReadingStreakViewState? {
  // No view state without a streak; today counts as achieved when the streak ends on the shown date.
  return this.streak?.let { streak ->
    ReadingStreakViewState(
      forDate = this.forDate,
      length = streak.length,
      isAchievedToday = streak.streakEndDate == this.forDate
    )
  }
}
