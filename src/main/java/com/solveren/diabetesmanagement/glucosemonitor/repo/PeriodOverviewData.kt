/*
 * Holds one period's overview: an in-range percentage as an Int, every logged measurement, and the
 * per-day aggregated logs.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement

data class PeriodOverviewData(
    val percentageInRange: Int,
    val allLogs: List<Measurement<ConcentrationMass>>,
    val dailyAggregatedLogsData: List<DailyAggregatedLogs>,
)
