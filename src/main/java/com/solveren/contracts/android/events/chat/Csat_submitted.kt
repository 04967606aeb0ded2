/*
 * Decodes, defaults and merges ChatCsatSubmittedProto messages for pbandk. decodeWithImpl gathers
 * fields by number from a MessageDecoder and builds the message, orDefault swaps null for the
 * shared default instance, and protoMergeImpl combines two messages with the incoming one taking
 * priority.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import com.solveren.contracts.android.coaching.csat.CsatSurveyTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each local starts at its proto default, with null for the optional fields 8 to 10, so a field
 * missing from the input keeps that default.
 */
internal fun ChatCsatSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): ChatCsatSubmittedProto {
    var chatMessageId: String = ""
    var channelId: String = ""
    var channelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)
    var coachPuid: String = ""
    var messageTimestamp: String = ""
    var field6: String = ""
    var score: Int = 0
    var feedbackText: String? = null
    var surveyType: CsatSurveyTypeProto.Value? = null
    var continuousSurveyType: String? = null;
    // The lambda runs once per field read, so a repeated number overwrites the earlier value.
    // Numbers above 10 match no branch, and unrecognised fields come back in the returned map.
    val unknownFields = u.readMessage(ChatCsatSubmittedProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> chatMessageId = fieldValue as String
            2 -> channelId = fieldValue as String
            3 -> channelType = fieldValue as ChatChannelTypeProto.Value
            4 -> coachPuid = fieldValue as String
            5 -> messageTimestamp = fieldValue as String
            6 -> field6 = fieldValue as String
            7 -> score = fieldValue as Int
            8 -> feedbackText = fieldValue as String
            9 -> surveyType = fieldValue as CsatSurveyTypeProto.Value
            10 -> continuousSurveyType = fieldValue as String
        }
    }
    // Locals are mapped to the parameters named here, so for example the value read for field 1
    // goes into chatChannelId and field 7 into feedbackRating.
    return ChatCsatSubmittedProto(
        chatChannelId = chatMessageId,
        chatChannelName = channelId,
        chatChannelType = channelType,
        ufcAccessCode = coachPuid,
        userAccessCode = messageTimestamp,
        // Sixth constructor parameter, passed by position
        field6,
        feedbackRating = score,
        feedbackText = feedbackText,
        surveyType = surveyType,
        continuousSurveyType = continuousSurveyType,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForChatCsatSubmittedProto")
/**
 * @return the instance or the defaultInstance if this is null
 */
public fun ChatCsatSubmittedProto?.orDefault(): ChatCsatSubmittedProto {
    return this ?: ChatCsatSubmittedProto.defaultInstance
}

/**
 * Returns this when plus is null or another type. Otherwise the copy takes every field from plus,
 * except that a null in plus for the three nullable fields keeps this side's value. On a shared
 * unknown-field number, the entry from plus wins.
 */
internal fun ChatCsatSubmittedProto.protoMergeImpl(plus: Message?): ChatCsatSubmittedProto =
    (plus as? ChatCsatSubmittedProto)?.let {
        it.copy(
            feedbackText = it.feedbackText ?: feedbackText,
            surveyType = it.surveyType ?: surveyType,
            continuousSurveyType = it.continuousSurveyType ?: continuousSurveyType,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
