/*
 * Maps a stream of header live coaching states, null included, into LiveCoachingUpdated actions,
 * one per source value and in the same order.
 */
package com.solveren.messaging.sendbird.customization

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LiveCoachingUpdateFlow(
    private val source: Flow<ChatHeader.State.LiveCoachingState?>,
) : Flow<ChatHeader.Action.LiveCoachingUpdated> {

    override suspend fun collect(collector: FlowCollector<ChatHeader.Action.LiveCoachingUpdated>) {
        // The source runs only while this flow is being collected.
        source.collect(
            LiveCoachingUpdateCollector(
                collector = collector,
            ),
        )
    }
}
