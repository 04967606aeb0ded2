/*
 * Relays each source event, but replaces it with a date change to the clock's current date once
 * the flow's own date has gone stale.
 */
package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateChangeFlow(
    private val source: Flow<Event>,
    private val feedbacks: NoomcoinFeedbacks,
    private val forDate: LocalDate
) : Flow<Event> {
    override suspend fun collect(collector: FlowCollector<Event>) = source.collect { event ->
        val userViewsDate = feedbacks.programDateProvider.selectedDate
        val currentDate = feedbacks.clock.date

        // Stale only when it matches neither date: forDate Mon, viewed Tue, today Tue gives
        // DateChanged(Tue), while viewed Mon keeps the event.
        val hasDateChanged = forDate != userViewsDate && forDate != currentDate

        when {
            hasDateChanged -> collector.emit(Event.DateChanged(currentDate))
            else -> collector.emit(event)
        }
    }
}
