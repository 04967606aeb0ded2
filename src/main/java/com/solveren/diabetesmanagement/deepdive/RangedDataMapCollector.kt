/*
 * Maps each optional period overview value into a DataLoaded action for week and month views. A
 * null value yields a NoData header, an empty list of daily aggregates for the plot and a fetched
 * count of 0. Otherwise the reducer builds the header from all logs, the stored percentage in
 * range and the number of logs inside the goal range. Both the plot and the selected date are
 * anchored on the last day of the date range.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.get

internal class RangedDataMapCollector constructor(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<com.solveren.diabetesmanagement.deepdive.Action.DataLoaded>,
    private val isCurrentPeriod: kotlin.Boolean,
    private val reducer: com.solveren.diabetesmanagement.deepdive.DeepDiveReducer,
    private val lowDataThreshold: kotlin.Int,
    private val overviewType: com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType,
    private val dateRange: kotlin.ranges.ClosedRange<java.time.LocalDate>,
    private val healthyRangeZone: kotlin.ranges.IntRange,
    private val glucoseRangeLevels: com.solveren.diabetesmanagement.range.data.GlucoseRangeLevels?
) : kotlinx.coroutines.flow.FlowCollector<com.solveren.diabetesmanagement.glucosemonitor.repo.PeriodOverviewData?> {
    override suspend fun emit(value: com.solveren.diabetesmanagement.glucosemonitor.repo.PeriodOverviewData?) {
        val header = value?.let {
            // Logs are read in mg/dL and converted to a Long before the range check, the same way
            // the daily path does it.
            val glucoseLogsInRange =
                it.allLogs.count { glucoseLog ->
                    (healthyRangeZone.first..healthyRangeZone.last)
                        .contains(glucoseLog.get(ConcentrationMass.MilligramsPerDeciliter).toLong())
                }

            reducer.populateHeader(
                isCurrentPeriod = isCurrentPeriod,
                logs = it.allLogs,
                percentageInRange = it.percentageInRange,
                inRangeCount = glucoseLogsInRange,
                lowDataThreshold = lowDataThreshold,
            )
        } ?: OverviewHeaderSection.NoData(isCurrent = isCurrentPeriod)

        return downstream.emit(
            com.solveren.diabetesmanagement.deepdive.Action.DataLoaded(
                overviewType = overviewType,
                selectedDate = dateRange.endInclusive,
                glucoseGoalRange = healthyRangeZone,
                plotState = if (overviewType == com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType.WEEK) {
                    reducer.toWeekPlotState(
                        weekLogs = value?.dailyAggregatedLogsData ?: emptyList(),
                        queryDate = dateRange.endInclusive,
                    )
                } else {
                    reducer.toMonthPlotState(
                        monthLogs = value?.dailyAggregatedLogsData ?: emptyList(),
                        queryDate = dateRange.endInclusive,
                    )
                },
                headerSection = header,
                timelineData = emptyList(),
                fetchedLogsCount = value?.allLogs?.size ?: 0,
                glucoseRangeLevels = glucoseRangeLevels,
            )
        )
    }
}
