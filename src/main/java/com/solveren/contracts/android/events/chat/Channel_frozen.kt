/*
 * Decodes and merges the chat-channel-frozen protobuf message with pbandk, and maps a null
 * reference to the default instance. decodeWithImpl collects fields from the decoder into locals
 * and builds the message once; protoMergeImpl overlays a message of the same type onto this one.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultChatChannelFrozenProto")
public val ChatChannelFrozenProto?.orDefault: ChatChannelFrozenProto
    get() = this ?: ChatChannelFrozenProto.defaultInstance

internal fun ChatChannelFrozenProto.Companion.decodeWithImpl(u: MessageDecoder): ChatChannelFrozenProto {
    var channelId = ""
    var title = ""
    var type: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)
    // Stays null until field 4 is read; each occurrence appends its batch, so entries split across
    // chunks are all kept.
    var chatParticipantsAccessCodes: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(ChatChannelFrozenProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> channelId = _fieldValue as String
            2 -> title = _fieldValue as String
            3 -> type = _fieldValue as ChatChannelTypeProto.Value
            4 -> chatParticipantsAccessCodes = (chatParticipantsAccessCodes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    return ChatChannelFrozenProto(channelId, title, type, ListWithSize.Builder.fixed(chatParticipantsAccessCodes), unknownFields)
}

/**
 * A null or mismatched argument returns this; otherwise plus's scalar fields win and the codes
 * concatenate, e.g. [a] + [b] gives [a, b].
 */
internal fun ChatChannelFrozenProto.protoMergeImpl(plus: Message?): ChatChannelFrozenProto = (plus as? ChatChannelFrozenProto)?.let {
    it.copy(
        chatParticipantsAccessCodes = chatParticipantsAccessCodes + plus.chatParticipantsAccessCodes,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
