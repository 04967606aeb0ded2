/*
 * Wraps a downstream collector and turns each emitted value into a Schedule that pairs it with the
 * live coaching schedule URL.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.coaching.livecoaching.repo.LiveCoachingState
import kotlinx.coroutines.flow.FlowCollector

class ScheduleMapCollector<T>(
    val collector: FlowCollector<ChatHeader.State.LiveCoachingState.Schedule>,
    val liveCoaching: LiveCoachingState
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // liveCoaching must be the LiveCoaching variant and each value a Boolean, or the casts
        // throw.
        collector.emit(
            ChatHeader.State.LiveCoachingState.Schedule(
                (liveCoaching as LiveCoachingState.LiveCoaching).scheduleCoachingUrl,
                value as Boolean
            )
        )
    }
}
