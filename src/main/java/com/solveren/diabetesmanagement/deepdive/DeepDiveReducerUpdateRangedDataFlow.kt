/*
 * A cold Flow adapter. Each collect subscribes to the upstream period data and sends every
 * emission to a RangedDataMapCollector. That collector holds the downstream collector and all the
 * period settings, and it is what emits the DataLoaded actions. Nothing runs before collect is
 * called, and each new collection collects the upstream again.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType
import com.solveren.diabetesmanagement.glucosemonitor.repo.PeriodOverviewData
import com.solveren.diabetesmanagement.range.data.GlucoseRangeLevels

import java.time.LocalDate

import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeepDiveReducerUpdateRangedDataFlow(
    private val upstream: Flow<PeriodOverviewData>,
    private val isCurrentPeriod: Boolean,
    private val reducer: DeepDiveReducer,
    private val lowDataThreshold: Int,
    private val overviewType: BloodGlucoseOverviewType,
    private val dateRange: ClosedRange<LocalDate>,
    private val healthyRangeZone: IntRange,
    private val glucoseRangeLevels: GlucoseRangeLevels?,
) : Flow<Action.DataLoaded> {

    /**
     * Suspends until the upstream completes; upstream or mapping exceptions reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<Action.DataLoaded>) {
        upstream.collect(
            RangedDataMapCollector(
                collector,
                isCurrentPeriod,
                reducer,
                lowDataThreshold,
                overviewType,
                dateRange,
                healthyRangeZone,
                glucoseRangeLevels,
            ),
        )
    }
}
