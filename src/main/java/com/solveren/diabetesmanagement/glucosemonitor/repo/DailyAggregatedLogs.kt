/*
 * Holds one day's in-range percentage together with that day's aggregated glucose readings.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import java.time.LocalDate

data class DailyAggregatedLogs(
        val percentageInRange: Int,
        val forDay: LocalDate,
        val glucoseLogs: List<GlucoseAggregatedLog>
)
