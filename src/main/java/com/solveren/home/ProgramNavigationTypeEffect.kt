/*
 * Builds an effect flow from two streams for the same date: the weekly calendar, and whether any
 * NoomcoinEarned event exists on that day. Each pair is resolved into a ProgramNavigationResolved
 * event.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.tea.flows.effects.FlowEffectBuilder
import com.solveren.userevents.NoomcoinEarned

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class ProgramNavigationTypeEffect(
    private val reducer: HomeFeedbackReducer,
    private val forDate: LocalDate,
    private val currentInterstitial: Interstitial?,
    private val timeline: ClosedRange<LocalDate>
) : suspend (FlowEffectBuilder<Event>) -> Flow<Event> {
    override suspend fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
        val weeklyCalendarFlow = reducer.noomcoinService.noomcoinWeeklyTracker(forDate)

        val noomcoinEarnedFlow = NonEmptyListFlow(
            upstream = reducer.userEventsRepo
                .events(ofType = NoomcoinEarned::class.java, inRange = forDate..forDate)
        )

        // combine waits until both flows have emitted once, then resolves again on every new value
        // from either flow, reusing the latest value of the other.
        return combine(
            weeklyCalendarFlow,
            noomcoinEarnedFlow,
            ProgramNavigationResolver(reducer, currentInterstitial, forDate, timeline)
        )
    }
}
