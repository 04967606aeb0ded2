/*
 * Decodes and merges the chat-channel-unfrozen protobuf message through pbandk, and maps a null
 * reference to the default instance. Decoding gathers fields into locals and builds the message
 * only after readMessage finishes; merging starts from the other message and keeps this one's
 * access codes first.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultChatChannelUnfrozenProto")
public val ChatChannelUnfrozenProto?.orDefault: ChatChannelUnfrozenProto
    get() = this ?: ChatChannelUnfrozenProto.defaultInstance

internal fun ChatChannelUnfrozenProto.Companion.decodeWithImpl(u: MessageDecoder): ChatChannelUnfrozenProto {
    var channelId = ""
    var title = ""
    var type: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)
    var chatParticipantsAccessCodes: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(ChatChannelUnfrozenProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> channelId = _fieldValue as String
            2 -> title = _fieldValue as String
            3 -> type = _fieldValue as ChatChannelTypeProto.Value
            // Repeated field 4 may arrive in several chunks; the builder is created on the first
            // and extended by later ones.
            4 -> chatParticipantsAccessCodes = (chatParticipantsAccessCodes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    return ChatChannelUnfrozenProto(channelId, title, type, ListWithSize.Builder.fixed(chatParticipantsAccessCodes), unknownFields)
}

/**
 * A null or differently typed argument leaves this unchanged; the unknown fields of both messages
 * are combined.
 */
internal fun ChatChannelUnfrozenProto.protoMergeImpl(plus: Message?): ChatChannelUnfrozenProto = (plus as? ChatChannelUnfrozenProto)?.let {
    it.copy(
        chatParticipantsAccessCodes = chatParticipantsAccessCodes + plus.chatParticipantsAccessCodes,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
