package com.solveren.bodyscan.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solveren.bodyscan.home.contains
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.SingleJob
import com.solveren.util.coroutines.singleJob
import javax.inject.Inject
import kotlin.collections.firstOrNull
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transformWhile

class BodyScanPaging
@Inject
constructor(
    private val repo: BodyScanRepo,
    private val clock: Clock,
    @IoSupervisor scope: CoroutineScope,
) : PagingSource<String, BodyScanItem>() {
    // Refresh loads launch their processing watch through singleJob on this combined scope.
    private val scope = scope + SingleJob(null)

    // A null key makes every refresh reload from the first page rather than from the scroll
    // position.
    override fun getRefreshKey(state: PagingState<String, BodyScanItem>): String? = null

    private fun watchForProcessingFinished(scan: BodyScanItem?): Flow<CurrentBodyScanStatus.BodyScan> {
        if (scan == null) return emptyFlow()
        // Only a scan that is still processing can change state and need a refresh.
        if (!scan.status.isProcessing()) return emptyFlow()
        // Only scans dated within the clock's current range are watched.
        if (!clock.contains(scan.scanDate)) return emptyFlow()
        return repo.currentScanState(clock.zonedDateTime)
            .filterIsInstance<CurrentBodyScanStatus.BodyScan>()
            .distinctUntilChangedBy { it.id to it.status }
            // Skip updates while the status is unchanged from the loaded scan.
            .dropWhile { it.status == scan.status }
            // Stop tracking once the scan has finished processing.
            .transformWhile {
                // Emits before testing, so the update that leaves processing still reaches the
                // collector, then the flow completes.
                emit(it)
                it.status.isProcessing()
            }
            .debounce(1.seconds)
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BodyScanItem> {
        // The key is null on the first load; prevKey stays null, so nothing is ever prepended.
        return repo.getBodyScans(params.loadSize, params.key).fold(
            onSuccess = {
                // Once we have the scan data, start a refresh watch to notify when processing has finished.
                if (params is LoadParams.Refresh) {
                    scope.singleJob {
                        // The watch ends when this paging source is invalidated.
                        val watchJob = currentCoroutineContext().job
                        registerInvalidatedCallback { watchJob.cancel() }
                        // Only the first scan of a refresh page is watched.
                        watchForProcessingFinished(it.scans.firstOrNull())
                            .collectLatest {
                                // The scan's state changed, refresh the scan data.
                                invalidate()
                            }
                    }
                }

                LoadResult.Page(it.scans, prevKey = null, nextKey = it.nextPageKey)
            },
            onFailure = { LoadResult.Error(it) },
        )
    }
}
