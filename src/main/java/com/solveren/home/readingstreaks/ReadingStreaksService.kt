/*
 * Builds a reading-streak flow from the program's date range and the stored Achieved streak
 * events. A null range emits null. Otherwise each event list in that range is reduced to a streak
 * measured from the range's last day, and an empty list emits null.
 */
package com.solveren.home.readingstreaks

import com.solveren.program.ProgramRepo
import com.solveren.program.programDateRange
import com.solveren.program.programStartDate
import com.solveren.system.Clock
import com.solveren.userevents.ReadingStreak as ReadingStreakEvent
import com.solveren.userevents.UserEventsRepo
import com.solveren.util.collections.nonEmptyOrNull

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class ReadingStreaksService @Inject constructor(
  private val clock: Clock,
  private val programRepo: ProgramRepo,
  private val userEventsRepo: UserEventsRepo
) {
  fun readingStreak(): Flow<ReadingStreak?> =
    programRepo.programStartDate().programDateRange(clock.date).transformLatest { dateRange ->
      if (dateRange == null) {
        emit(null)
        return@transformLatest
      }

      // transformLatest cancels the previous event subscription whenever a new date range arrives.
      emitAll(
        userEventsRepo
          .events(ReadingStreakEvent.Achieved::class.java, dateRange)
          .map {
            it.nonEmptyOrNull()?.computeStreak(forDate = dateRange.endInclusive)
          }
      )
    }
}

// The streak is ongoing if it was achieved on forDate or on the day before.
private fun List<ReadingStreakEvent.Achieved>.computeStreak(forDate: LocalDate): ReadingStreak {
  // If two events fall on the same day, associateBy keeps the later one in list order.
  val (after, before) = associateBy { it.time.toLocalDate() }
    .let { it[forDate] to it[forDate.minusDays(1)] }
  return when {
    // The reference day wins over the day before. With forDate 10 Mar and events on 9 and 10 Mar,
    // the streak is Ongoing and ends 10 Mar.
    after != null -> ReadingStreak.Ongoing(forDate, after.streakLength)
    before != null -> ReadingStreak.Ongoing(forDate.minusDays(1), before.streakLength)
    else -> ReadingStreak.Broken
  }
}
