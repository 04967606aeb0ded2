/*
 * Decodes the welcome-reply response message, with sixteen known field numbers, from the wire. It
 * also swaps a null reference for the default instance and merges two instances. Decoding gathers
 * values in locals and builds the object once at the end, while merging starts from a copy of the
 * incoming message.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.BuyflowQuestionProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto

import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Absent fields keep these starting values. Only userContext, errorMessage and the two list
 * builders start null, and the builders become lists at construction.
 */
internal fun WriteAwayWelcomeMessageResponseProvidedProto.Companion.decodeWithImpl(u: MessageDecoder): WriteAwayWelcomeMessageResponseProvidedProto {
    var sessionId = ""
    var messageId = ""
    var userContext: UserContextProto? = null
    var chatMessageHistory: pbandk.ListWithSize.Builder<ChatMessageProto>? = null
    var query = ""
    var queryResponse = ""
    var trainerName = ""
    var trainerSystemMessage = ""
    var trainerResponse = ""
    var coachResponse = ""
    var finalResponse = ""
    var llmSum = ""
    var buyflowQuestions: pbandk.ListWithSize.Builder<BuyflowQuestionProto>? = null
    var queryClassificationConfidence = 0.0f
    var queryClassificationIsAfternoonSnackingQuestion = false
    var errorMessage: String? = null

    // The lambda runs once per field read. For strings such as query, a later copy overwrites an
    // earlier one. Numbers above 16 go to the returned unknown-field map instead of failing.
    val map = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> sessionId = fieldValue as String
            2 -> messageId = fieldValue as String
            3 -> userContext = fieldValue as UserContextProto
            4 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<ChatMessageProto>) }
            5 -> query = fieldValue as String
            6 -> queryResponse = fieldValue as String
            7 -> trainerName = fieldValue as String
            8 -> trainerSystemMessage = fieldValue as String
            9 -> trainerResponse = fieldValue as String
            10 -> coachResponse = fieldValue as String
            11 -> finalResponse = fieldValue as String
            12 -> llmSum = fieldValue as String
            // As with field 4, the builder is created on first use, so split chunks of buyflow
            // questions concatenate in arrival order.
            13 -> buyflowQuestions = (buyflowQuestions ?: pbandk.ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<BuyflowQuestionProto>) }
            14 -> queryClassificationConfidence = fieldValue as Float
            15 -> queryClassificationIsAfternoonSnackingQuestion = fieldValue as Boolean
            16 -> errorMessage = fieldValue as String
        }
    }

    // These arguments are positional and must follow the constructor's order. Swapping two
    // adjacent strings such as trainerResponse and coachResponse would still compile.
    return WriteAwayWelcomeMessageResponseProvidedProto(
        sessionId,
        messageId,
        userContext,
        pbandk.ListWithSize.Builder.fixed(chatMessageHistory),
        query,
        queryResponse,
        trainerName,
        trainerSystemMessage,
        trainerResponse,
        coachResponse,
        finalResponse,
        llmSum,
        pbandk.ListWithSize.Builder.fixed(buyflowQuestions),
        queryClassificationConfidence,
        queryClassificationIsAfternoonSnackingQuestion,
        errorMessage,
        map
    )
}

@Export
@JsName("orDefaultWriteAwayWelcomeMessageResponseProvidedProto")
public fun WriteAwayWelcomeMessageResponseProvidedProto?.orDefault(): WriteAwayWelcomeMessageResponseProvidedProto =
    this ?: WriteAwayWelcomeMessageResponseProvidedProto.defaultInstance

/**
 * A null or foreign plus returns this unchanged. Otherwise every non-optional string, from
 * sessionId to llmSum, comes from plus even when plus leaves it at its starting value. For
 * example, if this has query "hi" and plus never set query, the result takes plus's unset query.
 * Lists concatenate with this first, userContext merges recursively, and errorMessage falls back
 * to this one's only when plus's is null.
 */
internal fun WriteAwayWelcomeMessageResponseProvidedProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayWelcomeMessageResponseProvidedProto = (plus as? WriteAwayWelcomeMessageResponseProvidedProto)?.let {
    it.copy(
        userContext = userContext?.plus(it.userContext) ?: it.userContext,
        chatMessageHistory = chatMessageHistory + it.chatMessageHistory,
        buyflowQuestions = buyflowQuestions + it.buyflowQuestions,
        errorMessage = it.errorMessage ?: errorMessage,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
