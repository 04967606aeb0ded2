/*
 * Supplies the decoding, merging and null-default helpers for the CSAT-dismissed chat message.
 * Decoding gathers fields into locals that start at their defaults, then builds the message once
 * the decoder has finished.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import com.solveren.contracts.android.coaching.csat.CsatSurveyTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance. JsName gives this export its own JS name,
 * apart from other messages' orDefault.
 */
@Export
@JsName("orDefaultChatCsatDismissedProto")
fun ChatCsatDismissedProto?.orDefault() = this ?: ChatCsatDismissedProto.defaultInstance

/**
 * readMessage calls the lambda once for each field read, so a repeated number overwrites the
 * earlier value. Numbers not matched in the when are returned as unknownFields.
 */
fun ChatCsatDismissedProto.Companion.decodeWithImpl(u: MessageDecoder): ChatCsatDismissedProto {
    var chatChannelId = ""
    var chatChannelName = ""
    var chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)
    var chatCategory = ""
    var goalName = ""
    var intermediateStep = ""
    // These two start as null, so an absent field stays distinguishable from a zero value.
    var surveyType: CsatSurveyTypeProto.Value? = null
    var continuousSurveyType: String? = null

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> chatChannelId = fieldValue as String
            2 -> chatChannelName = fieldValue as String
            3 -> chatChannelType = fieldValue as ChatChannelTypeProto.Value
            4 -> chatCategory = fieldValue as String
            5 -> goalName = fieldValue as String
            6 -> intermediateStep = fieldValue as String
            7 -> surveyType = fieldValue as CsatSurveyTypeProto.Value
            8 -> continuousSurveyType = fieldValue as String
        }
    }

    // Arguments are positional and must follow the constructor's parameter order.
    return ChatCsatDismissedProto(
        chatChannelId, chatChannelName, chatChannelType, chatCategory,
        goalName, intermediateStep, surveyType, continuousSurveyType, unknownFields
    )
}

// Non-optional fields come from the other message; optional ones fall back to this message's values.
fun ChatCsatDismissedProto.protoMergeImpl(plus: Message?) = (plus as? ChatCsatDismissedProto)?.let { plusData ->
    plusData.copy(
        surveyType = plusData.surveyType ?: this.surveyType,
        continuousSurveyType = plusData.continuousSurveyType ?: this.continuousSurveyType,
        unknownFields = this.unknownFields + plusData.unknownFields
    )
} ?: this
