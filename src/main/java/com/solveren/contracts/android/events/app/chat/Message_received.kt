/*
 * Decodes, merges and null-defaults the wire form of a chat message received event, using the
 * pbandk protobuf runtime. Decoding starts from an empty string and channel type value 0, then
 * overwrites them with whatever fields 1 and 2 the input carries.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ChatMessageReceivedProto.Companion.decodeWithImpl(u: MessageDecoder): ChatMessageReceivedProto {
    var sendbirdId: String = ""
    var chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sendbirdId = fieldValue as String
            2 -> chatChannelType = fieldValue as ChatChannelTypeProto.Value
        }
    }

    return ChatMessageReceivedProto(sendbirdId, chatChannelType, unknownFields)
}

@Export
@JsName("orDefaultForChatMessageReceivedProto")
fun ChatMessageReceivedProto?.orDefault(): ChatMessageReceivedProto = this ?: ChatMessageReceivedProto.defaultInstance

/**
 * Both declared fields always come from plus, never from the receiver. Only the unknown fields are
 * combined, and plus's entries win on a shared number.
 */
internal fun ChatMessageReceivedProto.protoMergeImpl(plus: Message?): ChatMessageReceivedProto = (plus as? ChatMessageReceivedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
