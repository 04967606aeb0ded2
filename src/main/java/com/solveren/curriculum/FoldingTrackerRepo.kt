/*
 * Builds a date's tracker flow by chaining the raw repository's flow through each transformer in
 * list order. Each stage restarts on a new upstream list, cancelling the previous transformer
 * flow.
 */
package com.solveren.curriculum

import dagger.Lazy
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@Singleton
class FoldingTrackerRepo @Inject constructor(
    private val delegate: RawTrackerRepo,
    private val transformers: Lazy<List<TrackerRepoTransformer>>,
) : TrackerRepo {

    override fun trackers(forDate: LocalDate): Flow<List<TrackerData>> {
        val transformers = transformers.get()
        // With transformers A then B, data flows raw → A → B; an empty list returns the raw flow
        // unchanged.
        return transformers.fold(delegate.trackers(forDate)) { acc, transformer ->
            acc.transformLatest { trackerDatas ->
                emitAll(transformer.transform(forDate, trackerDatas))
            }
        }
    }
}
