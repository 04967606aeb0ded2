/*
 * Wraps a downstream collector and turns each emitted LocalDate into a
 * NoomcoinEarningArticleCompleted event.
 */
package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class NoomcoinIntroArticleCompletedCollector<T>(
    private val collector: FlowCollector<Event.NoomcoinEarningArticleCompleted>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is forwarded immediately and in upstream order.
        collector.emit(
            value = Event.NoomcoinEarningArticleCompleted(value as LocalDate)
        )
    }
}
