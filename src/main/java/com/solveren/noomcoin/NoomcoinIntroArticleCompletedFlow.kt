/*
 * Adapts a LocalDate flow into article-completed events. Each collect call starts a new collection
 * of the source.
 */
package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoomcoinIntroArticleCompletedFlow(
    private val source: Flow<LocalDate>,
) : Flow<Event.NoomcoinEarningArticleCompleted> {
    override suspend fun collect(collector: FlowCollector<Event.NoomcoinEarningArticleCompleted>) {
        // The mapping happens inside the wrapping collector, so no intermediate flow is created.
        source.collect(NoomcoinIntroArticleCompletedCollector(collector = collector))
    }
}
