/*
 * Adapts a flow of untyped values into Schedule states by collecting the source through a
 * ScheduleMapCollector bound to the live coaching state.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.coaching.livecoaching.repo.LiveCoachingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleMapFlow(
    val flow: Flow<Any?>,
    val liveCoaching: LiveCoachingState
) : Flow<ChatHeader.State.LiveCoachingState.Schedule> {
    override suspend fun collect(collector: FlowCollector<ChatHeader.State.LiveCoachingState.Schedule>) {
        // The source is collected only when this flow is, once per collect call.
        flow.collect(ScheduleMapCollector(collector, liveCoaching))
    }
}
