/*
 * Turns a stream of metadata lists for all channels into a stream of the metadata for this
 * component's channel.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.messaging.sendbird.ChannelMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelComponentSpecialFlow(
    private val channelMetadataFlow: Flow<List<ChannelMetadata>>,
    private val channelComponent: ChatHeader.ChannelComponent
) : Flow<ChannelMetadata?> {

    override suspend fun collect(collector: FlowCollector<ChannelMetadata?>) {
        // Emits once for each upstream list: the first entry whose channelUrl matches, or null if
        // none does. channelUrl is read again for each list.
        channelMetadataFlow.collect { allChannelsMetadata ->
            val activeChannel = allChannelsMetadata.find { channelMetadata ->
                channelMetadata.channelUrl == channelComponent.channelUrl
            }
            collector.emit(activeChannel)
        }
    }
}
