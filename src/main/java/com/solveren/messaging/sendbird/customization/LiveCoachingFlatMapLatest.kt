/*
 * Turns one repository live coaching state into a stream of header live coaching states, or a
 * single null. invoke forwards every value of the chosen flow to the given collector and returns
 * only once that flow completes.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.coaching.livecoaching.repo.LiveCoachingHighLight
import com.solveren.coaching.livecoaching.repo.LiveCoachingState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class LiveCoachingFlatMapLatest(
    private val reducer: ChatHeader.Reducer,
) {

    suspend operator fun invoke(
        collector: FlowCollector<ChatHeader.State.LiveCoachingState?>,
        state: LiveCoachingState,
    ) {
        // emitAll collects the branch to completion: NotEligibleForUpgrade emits one null, while
        // the other two branches follow the matching highlight flag from the repo.
        collector.emitAll(
            when (state) {
                LiveCoachingState.NotEligibleForUpgrade -> flowOf(
                    null,
                )
                is LiveCoachingState.EligibleForUpgrade -> UpsellFlow(
                    source = reducer.liveCoachingRepo.shouldShowHighlight(
                        highlight = LiveCoachingHighLight.UpsellBanner,
                    ),
                    liveCoaching = state,
                )
                is LiveCoachingState.LiveCoaching -> ScheduleMapFlow(
                    flow = reducer.liveCoachingRepo.shouldShowHighlight(
                        highlight = LiveCoachingHighLight.LiveCoachingAccessGainedBanner,
                    ),
                    liveCoaching = state,
                )
            },
        )
    }
}
