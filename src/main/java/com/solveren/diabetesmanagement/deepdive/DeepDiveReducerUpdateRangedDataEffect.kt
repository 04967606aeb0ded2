/*
 * Builds the flow of data-loaded actions for one overview period. It works out the healthy zone
 * from the configured glucose ranges and asks the repository for logs of the period that ends at
 * the range's last day. The result is wrapped in DeepDiveReducerUpdateRangedDataFlow, so no data
 * is read until that flow is collected.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType
import com.solveren.diabetesmanagement.range.data.GlucoseRangeLevels
import com.solveren.tea.flows.effects.FlowEffectBuilder

import java.time.LocalDate

import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange

import kotlinx.coroutines.flow.Flow

internal class DeepDiveReducerUpdateRangedDataEffect(
    private val glucoseRangeLevels: GlucoseRangeLevels?,
    private val reducer: DeepDiveReducer,
    private val overviewType: BloodGlucoseOverviewType,
    private val dateRange: ClosedRange<LocalDate>,
    private val isCurrentPeriod: Boolean,
    private val lowDataThreshold: Int,
) {

    suspend operator fun invoke(builder: FlowEffectBuilder<Action>): Flow<Action> {
        // If there are no range levels, the zone falls back to IntRange.EMPTY, which contains no
        // value.
        val healthyRangeZone =
            (glucoseRangeLevels?.glucoseRangesDescending?.let { reducer.healthyRange(it) }
                ?: IntRange.EMPTY)
        // Only endInclusive goes to the query. The period length comes from the overview type, and
        // the range start is passed to the flow.
        val currentPeriodFlow =
            reducer.glucoseMonitorRepository.getLogsForPeriod(reducer.toPeriod(overviewType), dateRange.endInclusive)
        return DeepDiveReducerUpdateRangedDataFlow(
            upstream = currentPeriodFlow,
            isCurrentPeriod,
            reducer,
            lowDataThreshold,
            overviewType,
            dateRange,
            healthyRangeZone,
            glucoseRangeLevels,
        )
    }
}
