package com.solveren.noomcoin

import java.time.LocalDate

/**
 * Nothing here ensures selectedDay or today appears as a key in weekDays.
 */
data class WeeklyCalendar(
    val weekDays: Map<LocalDate, WeekDayState>,
    /**
     * An entry an earned date indicates that they had already earned the coin on
     * that date, not just the day we're displaying in the UI for the coins earned.
     */
    val earnedCoinDates: List<LocalDate>,
    val selectedDay: LocalDate,
    val today: LocalDate,
    val stats: NoomcoinCareerStats,
)
