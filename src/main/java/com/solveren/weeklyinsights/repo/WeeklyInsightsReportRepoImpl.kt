package com.solveren.weeklyinsights.repo

import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * A Sunday plus one day is the following Monday.
 */
private const val SUNDAY_TO_MONDAY_OFFSET = 1L

/**
 * Seven days move a date to the same weekday one week away.
 */
private const val WEEK_OFFSET = 7L

// True when the range starts on a Friday, Saturday or Sunday.
internal val ClosedRange<LocalDate>.weekStartedTooLate: Boolean
  get() = DayOfWeek.FRIDAY.value <= start.dayOfWeek.value && start.dayOfWeek.value <= DayOfWeek.SUNDAY.value
