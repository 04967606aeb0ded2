/*
 * Adapts a flow of timeline and daily-data pairs into a flow of DataLoaded actions. Collecting it
 * collects the source, and a fresh DailyDataMapCollector holding this flow's settings maps each
 * source value.
 */
package com.solveren.diabetesmanagement.deepdive

internal class DailyDataMappedFlow constructor(
    private val source: kotlinx.coroutines.flow.Flow<kotlin.Pair<kotlin.collections.List<com.solveren.diabetesmanagement.deepdive.repo.OverviewItems>, com.solveren.diabetesmanagement.glucosemonitor.repo.DailyOverviewData?>>,
    private val isToday: kotlin.Boolean,
    private val reducer: com.solveren.diabetesmanagement.deepdive.DeepDiveReducer,
    private val lowDataThreshold: kotlin.Int,
    private val action: com.solveren.diabetesmanagement.deepdive.Action.Update,
    private val healthyRangeZone: kotlin.ranges.IntRange,
    private val interstitialAlertLevel: com.solveren.diabetesmanagement.range.data.GlucoseRange
) : kotlinx.coroutines.flow.Flow<com.solveren.diabetesmanagement.deepdive.Action.DataLoaded> {
    /**
     * A new collector is created for each collect call, so separate collections share no
     * per-collector state.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<com.solveren.diabetesmanagement.deepdive.Action.DataLoaded>) = source.collect(DailyDataMapCollector(collector, isToday, reducer, lowDataThreshold, action, healthyRangeZone, interstitialAlertLevel))
}
