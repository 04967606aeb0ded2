/*
 * Maps the clinician-message open action to a channel-list intent that redirects to the clinician
 * chat channel. The URL comes from ChannelRepository, is carried in ClinicianMessageData by
 * canHandle, and is read back by handleInternal.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity

internal class ClinicianMessageHandler(
    context: Context,
    channelRepository: ChannelRepository
): DeeplinkHandler<DeeplinkData.ClinicianMessageData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.ClinicianMessageData): Intent {
        return NoomChannelListActivity.newRedirectToChannelIntent(context, data.clinicianChatUrl)
    }

    /**
     * Read once when the handler is built. A URL that appears later in the repository is not seen
     * by canHandle.
     */
    private val clinicianChatUrl: String? = channelRepository.clinicianChannelUrl

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.ClinicianMessageData? {
        // With no clinician channel URL the handler never matches.
        if (clinicianChatUrl == null) {
            return null
        }

        return if (params.containsOpenAction(DeeplinkActions.CLINICIAN_MESSAGE)) {
            DeeplinkData.ClinicianMessageData(clinicianChatUrl = clinicianChatUrl)
        } else {
            null
        }
    }
}
