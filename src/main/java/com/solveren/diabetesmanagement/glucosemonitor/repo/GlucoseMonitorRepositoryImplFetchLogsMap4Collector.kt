/*
 * Converts each overview response into a DailyOverviewData, or into null when required parts are
 * missing, and always emits that result so every input produces exactly one output.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import com.solveren.diabetesmanagement.glucosemonitor.data.toContextItem
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorRepositoryImplFetchLogsMap4Collector(
    private val collector: FlowCollector<DailyOverviewData?>  , ) : FlowCollector<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData> {
    override suspend fun emit(value: DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData) {
        // If normalRangeStatistics is null, the let block is skipped and overviewData becomes
        // null.
        val overviewData = value.normalRangeStatistics
            ?.let {

                // roundToInt rounds to the nearest integer, with ties going up. For example, 72.5
                // becomes 73 and 72.4 becomes 72, while NaN throws.
                val percentage = it.percentageInRange
                    .run { this.roundToInt() }

                // Null readings are dropped and each remaining mg/dL value is wrapped as a
                // Measurement. If the list itself is null, return@let makes the whole overview
                // null even though statistics exist. An empty list still yields an overview with
                // no logs.
                val completeGlucoseReadings = value.completeGlucoseReadings
                    ?.filterNotNull()
                    ?.map { reading ->
                        GlucoseLog(
                            Measurement(reading.glucoseLevelsMgDl, ConcentrationMass.MilligramsPerDeciliter),
                            reading.readingDateTime,
                            reading.mealContext.toContextItem(),
                        )
                    }
                    ?: return@let null

                DailyOverviewData(
                    percentage,
                    value.endDate,
                    completeGlucoseReadings
                )
            }

        // Null is emitted too, so downstream gets a value even when conversion fails.
        collector.emit(overviewData)
    }
}
