/*
 * Decodes, merges and null-defaults the wire form of a chat message sent event, using the pbandk
 * protobuf runtime. It reads two id strings and a channel type, which default to empty and value 0
 * when absent.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ChatMessageSentProto.Companion.decodeWithImpl(u: MessageDecoder): ChatMessageSentProto {
    var sendbirdId: String = ""
    var apiserverId: String = ""
    var chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sendbirdId = fieldValue as String
            2 -> apiserverId = fieldValue as String
            3 -> chatChannelType = fieldValue as ChatChannelTypeProto.Value
        }
    }

    return ChatMessageSentProto(sendbirdId, apiserverId, chatChannelType, unknownFields)
}

@Export
@JsName("orDefaultForChatMessageSentProto")
fun ChatMessageSentProto?.orDefault(): ChatMessageSentProto = this ?: ChatMessageSentProto.defaultInstance

/**
 * The id and channel fields are non-null, so a merge takes all of them from plus. It keeps only
 * the receiver's unknown fields, joined ahead of plus's entries.
 */
internal fun ChatMessageSentProto.protoMergeImpl(plus: Message?): ChatMessageSentProto = (plus as? ChatMessageSentProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
