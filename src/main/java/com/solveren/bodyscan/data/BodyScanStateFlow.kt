/*
 * Streams the body scan status for one date, rebuilding the pipeline on each repository restart
 * signal. Restarts are debounced by one second; onStart seeds one so the first build starts at
 * once. transformLatest cancels the previous build; each build runs the state cache transform per
 * show-preference value and emits null when that yields nothing, as when the preference starts
 * false.
 */
package com.solveren.bodyscan.data

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BodyScanStateFlow(
    private val repo: BodyScanRepoImpl,
    private val key: LocalDate,
) {
    suspend operator fun invoke(streamResponse: FlowCollector<CurrentBodyScanStatus?>, token: String) {
        val stateFlow = repo.restartFlow
            .debounce(1.toDuration(DurationUnit.SECONDS))
            .onStart { emit(Unit) }
            .transformLatest {
                // takeWhile completes at the first false, stopping polling until the next restart
                // signal.
                val shouldContinuePollingFlow = repo.prefs.canShowBodyScan(key).takeWhile { it }
                emitAll(
                    shouldContinuePollingFlow
                        .transformLatest(bodyScanLatestTransform(repo, token, key))
                        .onEmpty { emit(null) },
                )
            }

        streamResponse.emitAll(flow = stateFlow)
    }
}

/**
 * While the body scan may show, the state for the key date flows from the state cache collector;
 * [token] is the access code.
 */
internal fun bodyScanLatestTransform(
    repo: BodyScanRepoImpl,
    token: String,
    key: LocalDate,
): suspend FlowCollector<CurrentBodyScanStatus?>.(Boolean) -> Unit = { canShow ->
    StateCacheFlatMapCollector(repo, token, key)(this, canShow)
}
