/*
 * Turns a stream of optional selected filters into SelectedFilterLoaded actions, one per source
 * value and in the same order.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.messaging.sendbird.ChatFilterData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedFilterFlow(
    private val source: Flow<ChatFilterData?>,
) : Flow<ChatHeader.Action.SelectedFilterLoaded> {

    override suspend fun collect(collector: FlowCollector<ChatHeader.Action.SelectedFilterLoaded>) {
        // The source runs only while this flow is being collected.
        source.collect(
            SelectedFilterCollector(
                collector = collector,
            ),
        )
    }
}
