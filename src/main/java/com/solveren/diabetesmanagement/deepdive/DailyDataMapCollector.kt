/*
 * Turns each upstream pair of timeline items and optional daily overview data into one DataLoaded
 * action for the downstream collector. When the daily data is null the header is a NoData section;
 * otherwise the reducer builds it from the day's readings, the stored percentage in range and a
 * count of readings inside the goal range. The reducer builds the scatter plot in both cases, and
 * the timeline is re-sorted by time on every emission. All settings come from the constructor, so
 * one instance serves one Update action.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.deepdive.Action.DataLoaded
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.get

internal class DailyDataMapCollector constructor(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<com.solveren.diabetesmanagement.deepdive.Action.DataLoaded>,
    private val isToday: kotlin.Boolean,
    private val reducer: com.solveren.diabetesmanagement.deepdive.DeepDiveReducer,
    private val lowDataThreshold: kotlin.Int,
    private val action: com.solveren.diabetesmanagement.deepdive.Action.Update,
    private val healthyRangeZone: kotlin.ranges.IntRange,
    private val interstitialAlertLevel: com.solveren.diabetesmanagement.range.data.GlucoseRange
) : kotlinx.coroutines.flow.FlowCollector<kotlin.Pair<kotlin.collections.List<com.solveren.diabetesmanagement.deepdive.repo.OverviewItems>, com.solveren.diabetesmanagement.glucosemonitor.repo.DailyOverviewData?>> {
    override suspend fun emit(value: kotlin.Pair<kotlin.collections.List<com.solveren.diabetesmanagement.deepdive.repo.OverviewItems>, com.solveren.diabetesmanagement.glucosemonitor.repo.DailyOverviewData?>) {
        val (
            first,
            second,
        ) = value

        val header = if (second == null) {
            OverviewHeaderSection.NoData(isToday)
        } else {
            // Each reading is taken in mg/dL and converted to a Long before the range check; with
            // a goal range of 70..180, readings 65, 120 and 180 give a count of 2.
            val glucoseLogsInRange = second.glucoseLogs.count { (healthyRangeZone.first..healthyRangeZone.last).contains(it.measurementValue.get(ConcentrationMass.MilligramsPerDeciliter).toLong()) }
            reducer.populateHeader(
                isCurrentPeriod = isToday,
                logs = second.glucoseLogs.map { it.measurementValue },
                percentageInRange = second.percentageInRange,
                inRangeCount = glucoseLogsInRange,
                lowDataThreshold = lowDataThreshold,
            )
        }

        return downstream.emit(
            DataLoaded(
                overviewType = action.overviewType,
                selectedDate = action.forDate,
                glucoseGoalRange = healthyRangeZone,
                plotState = with(reducer) {
                    // orPlaceholder is called on the nullable data, so a plot state is produced
                    // even for a day without data.
                    toScatterPlotState(
                        second.orPlaceholder(action.forDate),
                        isToday = isToday,
                        alertLevel = interstitialAlertLevel,
                        glucoseRangeLevels = action.glucoseRangeLevels,
                    )
                },
                headerSection = header,
                timelineData = first.sortedWith(OverviewItemsTimeComparator()),
                fetchedLogsCount = second?.glucoseLogs?.size ?: 0,
                glucoseRangeLevels = action.glucoseRangeLevels,
            )
        )
    }
}
