/*
 * Wraps each live coaching state it receives in a LiveCoachingUpdated action and passes it on.
 */
package com.solveren.messaging.sendbird.customization

import kotlinx.coroutines.flow.FlowCollector

internal class LiveCoachingUpdateCollector<T>(
    private val collector: FlowCollector<ChatHeader.Action.LiveCoachingUpdated>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is unchecked, so every value must be a header live coaching state or null.
        val liveCoachingState = value as ChatHeader.State.LiveCoachingState?
        collector.emit(
            ChatHeader.Action.LiveCoachingUpdated(
                liveCoaching = liveCoachingState,
            ),
        )
    }
}
