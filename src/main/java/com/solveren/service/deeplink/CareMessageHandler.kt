/*
 * Maps the care-message open action to a channel-list intent that redirects to the care chat
 * channel. The channel URL comes from ChannelRepository. canHandle passes it into CareMessageData,
 * and handleInternal reads it back from there.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity

internal class CareMessageHandler(
    context: Context,
    channelRepository: ChannelRepository
): DeeplinkHandler<DeeplinkData.CareMessageData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.CareMessageData): Intent {
        return NoomChannelListActivity.newRedirectToChannelIntent(context, data.careChatUrl)
    }

    /**
     * Read once when the handler is built, so canHandle keeps using that value even if the
     * repository changes later.
     */
    private val careChatUrl: String? = channelRepository.careChannelUrl

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.CareMessageData? {
        // With no care channel URL the handler never matches, whatever the action.
        if (careChatUrl == null) {
            return null
        }

        return if (params.containsOpenAction(DeeplinkActions.CARE_MESSAGE)) {
            DeeplinkData.CareMessageData(careChatUrl = careChatUrl)
        } else {
            null
        }
    }
}
