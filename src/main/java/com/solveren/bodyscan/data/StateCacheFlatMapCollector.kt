package com.solveren.bodyscan.data

import com.solveren.util.time.withDate

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Transform of the `stateCache` flatMapLatest lambda: queries the current state for the key date,
 * keeps it flowing if needed and combines it with the recently deleted scans.
 */
internal class StateCacheFlatMapCollector(
    private val repo: BodyScanRepoImpl,
    private val accessCode: String,
    private val key: LocalDate,
) {
    suspend operator fun invoke(collector: FlowCollector<CurrentBodyScanStatus>, value: Boolean) {
        val currentDate = repo.clock.zonedDateTime.withDate(key)
        val status = repo.queryCurrentState(accessCode, currentDate)
        val status2 = repo.flowingIfNeeded(status, accessCode)
        val deletedFlow = repo.recentlyDeletedScans()
        // Nothing is emitted until both the status flow and the deleted-scans flow have produced a
        // value; after that, each change of either re-runs StateCacheCombiner.
        val combined = status2.combine(deletedFlow, StateCacheCombiner(repo))
        collector.emitAll(combined)
    }
}
