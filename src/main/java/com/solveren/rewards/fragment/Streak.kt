/*
 * Holds a streak's day history; the list and each of its entries may be null.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable

data class Streak(
    val dayHistory: List<DayHistory?>?,
) : Executable.Data {

  data class DayHistory(
      val __typename: String,
      val streakDay: StreakDay,
  )
}
