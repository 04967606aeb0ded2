package com.solveren.messaging.sendbird.channellist

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto

/**
 * Null, or any string that does not exactly match a constant's name, maps to UNKNOWN.
 */
fun String?.toChatChannelTypeProto(): ChatChannelTypeProto.Value =
    ChatChannelTypeProto.Value.values.firstOrNull { it.name == this }
        ?: ChatChannelTypeProto.Value.UNKNOWN
