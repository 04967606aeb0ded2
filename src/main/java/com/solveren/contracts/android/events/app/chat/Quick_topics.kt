/*
 * Decodes, merges and null-defaults the wire form of a quick topics tap in chat, using the pbandk
 * protobuf runtime. The two ids are non-null and default to empty. The channel name and channel
 * type stay null when absent, which lets a merge keep earlier values for them.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ChatQuickTopicsTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ChatQuickTopicsTappedProto {
    var sendbirdId: String = ""
    var apiserverId: String = ""
    var chatChannel: String? = null
    var chatChannelType: ChatChannelTypeProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sendbirdId = fieldValue as String
            2 -> apiserverId = fieldValue as String
            3 -> chatChannel = fieldValue as String
            4 -> chatChannelType = fieldValue as ChatChannelTypeProto.Value
        }
    }

    return ChatQuickTopicsTappedProto(sendbirdId, apiserverId, chatChannel, chatChannelType, unknownFields)
}

@Export
@JsName("orDefaultForChatQuickTopicsTappedProto")
fun ChatQuickTopicsTappedProto?.orDefault(): ChatQuickTopicsTappedProto = this ?: ChatQuickTopicsTappedProto.defaultInstance

/**
 * Example: if plus has a null chatChannel and a set chatChannelType, and the receiver has a set
 * chatChannel, the result keeps the receiver's chatChannel. It takes plus's type and both of
 * plus's ids.
 */
internal fun ChatQuickTopicsTappedProto.protoMergeImpl(plus: Message?): ChatQuickTopicsTappedProto = (plus as? ChatQuickTopicsTappedProto)?.let {
    it.copy(
        chatChannel = plus.chatChannel ?: chatChannel,
        chatChannelType = plus.chatChannelType ?: chatChannelType,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
