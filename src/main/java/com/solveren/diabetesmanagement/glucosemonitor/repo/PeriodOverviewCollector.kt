/*
 * Converts each overview payload from the glucose subscription into a PeriodOverviewData and
 * passes it to the wrapped collector, or passes null when a required part is missing. Each
 * upstream value leads to exactly one downstream emission.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class PeriodOverviewCollector(
    private val collector: FlowCollector<PeriodOverviewData?>
) : FlowCollector<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData> {
    override suspend fun emit(value: BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData) {
        // Any return@with null drops the whole object rather than building a partial one. If the
        // overall percentage, the reading list or the daily breakdown is null, downstream receives
        // null. The fields are checked in that order.
        val periodOverviewData = with(value) {
            PeriodOverviewData(
                percentageInRange = normalRangeStatistics?.percentageInRange?.roundToInt()
                    ?: return@with null,
                allLogs = completeGlucoseReadings?.filterNotNull()
                    ?.map { Measurement(it.glucoseLevelsMgDl, ConcentrationMass.MilligramsPerDeciliter) }
                    ?: return@with null,
                dailyAggregatedLogsData = dailyBreakdown?.filterNotNull()?.map { breakdown ->
                    DailyAggregatedLogs(
                        percentageInRange = breakdown.normalRangeStatistics.percentageInRange.roundToInt(),
                        forDay = breakdown.breakdownDay,
                        glucoseLogs = breakdown.uniqueGlucoseLevelsMgDl.map {
                            // Every reading in a day takes the breakdown day as its time, not a
                            // time of its own. Null entries were already removed by filterNotNull.
                            GlucoseAggregatedLog(
                                measurementValue = Measurement(
                                    it,
                                    ConcentrationMass.MilligramsPerDeciliter
                                ),
                                timeOfMeasurement = breakdown.breakdownDay
                            )
                        }
                    )
                } ?: return@with null
            )
        }
        collector.emit(periodOverviewData)
    }
}
