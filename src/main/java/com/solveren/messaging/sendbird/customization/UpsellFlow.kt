/*
 * Turns a stream of upsell highlight flags into Upsell header states for one live coaching state,
 * emitting one state per flag.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.coaching.livecoaching.repo.LiveCoachingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellFlow(
    private val source: Flow<Boolean>,
    private val liveCoaching: LiveCoachingState,
) : Flow<ChatHeader.State.LiveCoachingState.Upsell> {

    override suspend fun collect(
        collector: FlowCollector<ChatHeader.State.LiveCoachingState.Upsell>,
    ) {
        // liveCoaching must be EligibleForUpgrade, because the collector casts it on every flag.
        source.collect(
            UpsellCollector(
                collector = collector,
                liveCoaching = liveCoaching,
            ),
        )
    }
}
