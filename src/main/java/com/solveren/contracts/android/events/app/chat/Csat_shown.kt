/*
 * Supplies the decoding, null-defaulting and merging helpers for ChatCsatShownProto.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every local starts at its default and readMessage calls back once per field read; numbers
 * outside 1 to 5 leave the locals unchanged, and a repeated number overwrites the earlier value.
 */
internal fun ChatCsatShownProto.Companion.decodeWithImpl(u: MessageDecoder): ChatCsatShownProto {
    var screenName: String = ""
    var chatChannel: String = ""
    var chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)
    var topicChipCategory: String = ""
    var topicChipCategoryTopicValue: String = ""

    val unknownFields = u.readMessage(ChatCsatShownProto) { fieldNumber, fieldValue: Any ->
        when (fieldNumber) {
            1 -> screenName = fieldValue as String
            2 -> chatChannel = fieldValue as String
            3 -> chatChannelType = fieldValue as ChatChannelTypeProto.Value
            4 -> topicChipCategory = fieldValue as String
            5 -> topicChipCategoryTopicValue = fieldValue as String
        }
    }
    return ChatCsatShownProto(screenName, chatChannel, chatChannelType, topicChipCategory, topicChipCategoryTopicValue, unknownFields)
}

@JsName("orDefaultChatCsatShownProto")
@Export
fun ChatCsatShownProto?.orDefault(): ChatCsatShownProto = this ?: ChatCsatShownProto.defaultInstance

/**
 * Only another ChatCsatShownProto merges: the result keeps that message's fields and joins both
 * unknownFields maps, its entries winning on equal keys, while null or any other type returns this
 * unchanged.
 */
internal fun ChatCsatShownProto.protoMergeImpl(plus: Message?): ChatCsatShownProto = (plus as? ChatCsatShownProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
