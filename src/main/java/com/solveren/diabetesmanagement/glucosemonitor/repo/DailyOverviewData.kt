/*
 * Pairs a day's in-range percentage with that day's individual timestamped glucose logs.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import java.time.LocalDate

data class DailyOverviewData(
        val percentageInRange: Int,
        val forDay: LocalDate,
        val glucoseLogs: List<GlucoseLog>
)
