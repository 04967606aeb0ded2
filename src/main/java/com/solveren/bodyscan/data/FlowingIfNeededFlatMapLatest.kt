/*
 * Decides, for each pair of app lifecycle states, which status updates to forward: a live state
 * subscription, a scan-state reload that emits nothing, or nothing at all.
 */
package com.solveren.bodyscan.data

import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.android.lifecycle.backgroundToForeground
import com.solveren.android.lifecycle.isInitiallyForeground
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

internal class FlowingIfNeededFlatMapLatest(
    private val repo: BodyScanRepoImpl,
    private val accessCode: String,
    private val initialResponse: CurrentBodyScanStatus
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, pair: Pair<AppLifecycleService.State, AppLifecycleService.State>) {
        val flow: Flow<CurrentBodyScanStatus> = if (pair.isInitiallyForeground) {
            // Requires the initial response to be a BodyScan, or the cast throws; the log fires
            // only when the subscription ends normally, not on error or cancellation.
            repo.subscribeCurrentState(
                accessCode,
                (initialResponse as CurrentBodyScanStatus.BodyScan).id
            ).onCompletion { cause ->
                if (cause == null) NoomLogger.v(
                    "BodyScan",
                    "Subscription state is final, terminating"
                )
            }
        } else {
            if (!pair.backgroundToForeground) {
                emptyFlow()
            } else {
                // The reload is only a side effect, and the returned empty flow emits nothing.
                repo.reloadScanState()
                emptyFlow()
            }
        }
        collector.emitAll(flow)
    }
}
