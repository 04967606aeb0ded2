/*
 * Event carrying the fetched timeline as an inclusive date range, plus the selected date.
 */
package com.solveren.home

import java.time.LocalDate

import kotlin.ranges.ClosedRange

data class TimelineFetched(
    val timeline: ClosedRange<LocalDate>,
    val selectedDate: LocalDate,
) : Event
