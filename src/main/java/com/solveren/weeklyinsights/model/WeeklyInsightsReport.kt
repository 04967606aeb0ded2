/*
 * Groups an ordered list of insights with the inclusive date range they cover.
 */
package com.solveren.weeklyinsights.model

import java.time.LocalDate
import kotlin.ranges.ClosedRange

data class WeeklyInsightsReport(
        val timeFrame: ClosedRange<LocalDate>,
        val insights: List<WeeklyInsight>
)
