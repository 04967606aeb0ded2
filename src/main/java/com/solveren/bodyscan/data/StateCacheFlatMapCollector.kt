package com.solveren.bodyscan.data

import com.solveren.util.time.withDate

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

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
        // A failed query gives no status, and then nothing is emitted.
        val status2 = with(repo) { status?.flowingIfNeeded(accessCode) } ?: emptyFlow()
        val deletedFlow = repo.recentlyDeletedScans()
        // Nothing is emitted until both the status flow and the deleted-scans flow have produced a
        // value; after that, each change of either re-runs StateCacheCombiner.
        val combined = status2.combine(deletedFlow, StateCacheCombiner(repo))
        collector.emitAll(combined)
    }
}

/**
 * Combines the current status with the recently deleted scans: once the current scan is deleted,
 * the state is reloaded and, until then, reads as ready for a new scan.
 */
internal class StateCacheCombiner(
    private val repo: BodyScanRepoImpl,
) : suspend (CurrentBodyScanStatus, List<UUID>) -> CurrentBodyScanStatus {
    override suspend fun invoke(status: CurrentBodyScanStatus, deleted: List<UUID>): CurrentBodyScanStatus =
        if (status is CurrentBodyScanStatus.BodyScan && status.id in deleted) {
            repo.reloadScanState()
            CurrentBodyScanStatus.ReadyForNewScan(scanCount = (status.scanCount - 1).coerceAtLeast(0))
        } else {
            status
        }
}
