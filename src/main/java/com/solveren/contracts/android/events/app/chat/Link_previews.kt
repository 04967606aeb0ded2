/*
 * Decoding, null-defaulting and merging helpers for ChatLinkPreviewTappedProto.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields 1 to 4 land in locals preset to empty strings and channel type value 0, so an absent
 * field decodes to that default and a repeated one keeps the last value.
 */
internal fun ChatLinkPreviewTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ChatLinkPreviewTappedProto {
    var chatChannel: String = ""
    var productName: String = ""
    var chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)
    var screenName: String = ""

    val unknownFields = u.readMessage(ChatLinkPreviewTappedProto) { fieldNumber, fieldValue: Any ->
        when (fieldNumber) {
            1 -> chatChannel = fieldValue as String
            2 -> productName = fieldValue as String
            3 -> chatChannelType = fieldValue as ChatChannelTypeProto.Value
            4 -> screenName = fieldValue as String
        }
    }
    return ChatLinkPreviewTappedProto(chatChannel, productName, chatChannelType, screenName, unknownFields)
}

/**
 * Gives callers a non-null message, substituting the shared defaultInstance for null.
 */
@JsName("orDefaultChatLinkPreviewTappedProto")
@Export
fun ChatLinkPreviewTappedProto?.orDefault(): ChatLinkPreviewTappedProto = this ?: ChatLinkPreviewTappedProto.defaultInstance

/**
 * A second link-preview message replaces this one except that both sets of unknown fields are
 * kept, the other's winning on equal keys.
 */
internal fun ChatLinkPreviewTappedProto.protoMergeImpl(plus: Message?): ChatLinkPreviewTappedProto = (plus as? ChatLinkPreviewTappedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
