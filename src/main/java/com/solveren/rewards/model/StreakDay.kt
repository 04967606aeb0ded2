/*
 * A streak day pairs its length and date with one of five statuses.
 */
package com.solveren.rewards.model

import java.time.LocalDate

data class StreakDay(val length: Int, val date: LocalDate, val status: Status) {
  enum class Status {
    Missed,
    Incremented,
    Frozen,
    Pending,
    Unknown
  }
}
