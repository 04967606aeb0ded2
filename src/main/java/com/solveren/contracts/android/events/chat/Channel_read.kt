/*
 * Decodes and merges the chat-channel-read protobuf message with pbandk, and gives nullable
 * references a default instance. Fields other than numbers 1 to 5 are returned by readMessage as
 * unknownFields.
 */
package com.solveren.contracts.android.events.chat

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultChatChannelReadProto")
public val ChatChannelReadProto?.orDefault: ChatChannelReadProto
    get() = this ?: ChatChannelReadProto.defaultInstance

internal fun ChatChannelReadProto.Companion.decodeWithImpl(u: MessageDecoder): ChatChannelReadProto {
    var channelId = ""
    var userId = ""
    var messageId = ""
    // Both timestamps stay null when their fields are absent, unlike the strings, which default to
    // empty.
    var lastRead: Timestamp? = null
    var eventTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(ChatChannelReadProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> channelId = _fieldValue as String
            2 -> userId = _fieldValue as String
            3 -> messageId = _fieldValue as String
            4 -> lastRead = _fieldValue as Timestamp
            5 -> eventTimestamp = _fieldValue as Timestamp
        }
    }

    return ChatChannelReadProto(channelId, userId, messageId, lastRead, eventTimestamp, unknownFields)
}

internal fun ChatChannelReadProto.protoMergeImpl(plus: Message?): ChatChannelReadProto = (plus as? ChatChannelReadProto)?.let {
    it.copy(
        lastRead = lastRead?.plus(plus.lastRead) ?: plus.lastRead,
        eventTimestamp = eventTimestamp?.plus(plus.eventTimestamp) ?: plus.eventTimestamp,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
