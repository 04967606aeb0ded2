/*
 * Holds mood scores by date; a null score means that date has no score.
 */
package com.solveren.moodlogging.data

import java.time.LocalDate

data class MoodTrendsData(
  val data: List<DatedMoodScore>
) {
  data class DatedMoodScore(
    val date: LocalDate,
    val moodScore: Int?
  )
}
