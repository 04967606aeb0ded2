/*
 * Models two kinds of program navigation, weekly and daily, behind one sealed interface. Both
 * carry a date and a range of dates, and each kind adds its own display data.
 */
package com.solveren.home

import com.solveren.noomcoin.WeeklyCalendar
import java.time.LocalDate
import kotlin.ranges.ClosedRange

sealed interface ProgramNavigationType {
    val forDate: LocalDate
    /**
     * A closed range, so both the start and end dates count as inside it.
     */
    val timeline: ClosedRange<LocalDate>

    data class WeeklyNavigation(
        override val forDate: LocalDate,
        override val timeline: ClosedRange<LocalDate>,
        val isDynamicNoomcoinEnabled: Boolean,
        val weeklyCalendar: WeeklyCalendar,
        val shouldShowCalendarTooltip: Boolean,
    ) : ProgramNavigationType

    data class DailyNavigation(
        override val forDate: LocalDate,
        override val timeline: ClosedRange<LocalDate>,
        val hasEarnedNoomcoin: Boolean,
    ) : ProgramNavigationType
}
