/*
 * Pairs a week number with an inclusive date range; only code in this module can construct or copy
 * it.
 */
package com.solveren.weeklyinsights.model

import java.time.LocalDate
import kotlin.ranges.ClosedRange

@ConsistentCopyVisibility
data class InsightsReportWeek internal constructor(
        val weekOrder: Int,
        val dates: ClosedRange<LocalDate>
)
