/*
 * Builds the daily DataLoaded flow directly as a reducer extension. It combines the timeline items
 * and the day's glucose logs for the requested date, and maps each combined pair the same way
 * DailyDataMapCollector maps its input. Unlike that collector, the alert level passed to the
 * scatter plot may be null here.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.deepdive.Action.DataLoaded
import com.solveren.diabetesmanagement.deepdive.Action.Update
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.get
import com.solveren.util.coroutines.combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal suspend fun DeepDiveReducer.updateDailyDataEffect(
    action: Update,
    isToday: Boolean,
    lowDataThreshold: Int,
    interstitialAlertLevel: GlucoseRange?,
): Flow<DataLoaded> {
    val currentRegion = action.glucoseRangeLevels
    // Without range levels the goal range is IntRange.EMPTY (1..0), so no reading can be counted
    // in range and inRangeCount is 0.
    val healthyRangeZone = currentRegion?.glucoseRangesDescending?.let { healthyRange(it) } ?: IntRange.EMPTY
    return combine(
        dailyOverviewRepo.getTimelineData(action.forDate),
        glucoseMonitorRepository.getLogsForDay(action.forDate),
    ).map { (mealOverview, dailyOverviewData) ->

        val header = if (dailyOverviewData == null) {
            OverviewHeaderSection.NoData(isCurrent = isToday)
        } else {
            val glucoseLogsInRange =
                dailyOverviewData.glucoseLogs.count { glucoseLog ->
                    (healthyRangeZone.first..healthyRangeZone.last)
                        .contains(glucoseLog.measurementValue.get(ConcentrationMass.MilligramsPerDeciliter).toLong())
                }
            // The header is built only when day data exists, while the plot below is built from
            // orPlaceholder in both cases.
            populateHeader(
                isCurrentPeriod = isToday,
                logs = dailyOverviewData.glucoseLogs.map { it.measurementValue },
                percentageInRange = dailyOverviewData.percentageInRange,
                inRangeCount = glucoseLogsInRange,
                lowDataThreshold = lowDataThreshold,
            )
        }

        // The lambda's last expression is its result, so each combined pair becomes exactly one
        // DataLoaded. sortedWith is stable, so timeline items with equal times keep the
        // repository's order.
        DataLoaded(
            overviewType = action.overviewType,
            selectedDate = action.forDate,
            glucoseGoalRange = healthyRangeZone,
            plotState = toScatterPlotState(
                dailyOverviewData.orPlaceholder(action.forDate),
                isToday = isToday,
                alertLevel = interstitialAlertLevel,
                glucoseRangeLevels = action.glucoseRangeLevels,
            ),
            headerSection = header,
            timelineData = mealOverview.sortedWith(OverviewItemsTimeComparator()),
            fetchedLogsCount = dailyOverviewData?.glucoseLogs?.size ?: 0,
            glucoseRangeLevels = action.glucoseRangeLevels,
        )
    }
}
