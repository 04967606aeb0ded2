/*
 * Streams the user's earned-coin events for the repository's current earning date range into the
 * collector, switching to the newest range whenever one arrives.
 */
package com.solveren.noomcoin

import com.solveren.program.ProgramEnrollmentDate
import com.solveren.userevents.NoomcoinEarned
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class FeatureStatusLatestFlow(private val feedbacks: NoomcoinFeedbacks) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(collector: FlowCollector<List<NoomcoinEarned>>, date: ProgramEnrollmentDate) = collector.emitAll(
        feedbacks.noomcoinRepo.noomcoinEarningDateRange()
            .transformLatest { range -> emitAll(feedbacks.userEventsRepo.events(NoomcoinEarned::class.java, range)) }
    )
}
