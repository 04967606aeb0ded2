/*
 * Holds a date range, the selected date (the range's last day by default) and optional content.
 */
package com.solveren.home

import java.time.LocalDate

data class HomeContentState(
    val timeline: ClosedRange<LocalDate>,
    val forDate: LocalDate = timeline.endInclusive,
    val content: HomeContent? = null,
    val navigationType: ProgramNavigationType? = null,
)
