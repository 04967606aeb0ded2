/*
 * Represents a reading streak as either ongoing, carrying its end date and length, or broken.
 */
package com.solveren.home.readingstreaks

import com.solveren.readingstreaks.StreakLength

import java.time.LocalDate

sealed class ReadingStreak {
  data class Ongoing(val streakEndDate: LocalDate, val length: StreakLength) : ReadingStreak()
  object Broken : ReadingStreak()
}
