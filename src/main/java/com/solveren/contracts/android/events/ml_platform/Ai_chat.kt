/*
 * Handles null fallback, merging and wire decoding for ChatModelServiceResponseProvidedProto, a
 * protobuf message read through pbandk. decodeWithImpl feeds each field from a MessageDecoder into
 * local variables. It then builds one immutable message, adding the unknown fields that the
 * decoder returns. protoMergeImpl combines two decoded messages field by field, and orDefault
 * turns a null reference into the shared default instance; the three functions share no state.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto

import pbandk.Export
import pbandk.JsName

/**
 * A null receiver yields defaultInstance, so callers can read fields without null checks; JsName
 * gives this overload its own exported name in JavaScript.
 */
@Export
@JsName("orDefaultForChatModelServiceResponseProvidedProto")
public fun ChatModelServiceResponseProvidedProto?.orDefault(): ChatModelServiceResponseProvidedProto =
    this ?: ChatModelServiceResponseProvidedProto.defaultInstance

// Repeated fields are concatenated; optional fields set in plus take precedence.
internal fun ChatModelServiceResponseProvidedProto.protoMergeImpl(plus: pbandk.Message?): ChatModelServiceResponseProvidedProto = (plus as? ChatModelServiceResponseProvidedProto)?.let {
    // The copy starts from plus, so every field not listed below (id, conversationId, sessionId,
    // score, isFlagged, modelName) takes plus's value even when that value is empty or zero; a
    // null plus or one of another type returns this unchanged through the elvis at the end.
    it.copy(
        inputMessages = inputMessages + plus.inputMessages,
        relevantFaqIds = relevantFaqIds + plus.relevantFaqIds,
        features = features + plus.features,
        suggestedReplies = suggestedReplies + plus.suggestedReplies,
        outputMessage = plus.outputMessage ?: outputMessage,
        escalationType = plus.escalationType ?: escalationType,
        errorMessage = plus.errorMessage ?: errorMessage,
        stingLevel = plus.stingLevel ?: stingLevel,
        devicePlatform = plus.devicePlatform ?: devicePlatform,
        isStingConversation = plus.isStingConversation ?: isStingConversation,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ChatModelServiceResponseProvidedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChatModelServiceResponseProvidedProto {
    // Scalars start at their proto3 defaults, so an absent field decodes as an empty string, 0.0f
    // or false, while the nullable ones stay null to mark absence.
    var id = ""
    var conversationId = ""
    var sessionId = ""
    // Repeated fields stay null until first seen, so no builder is allocated for an absent list.
    var inputMessages: pbandk.ListWithSize.Builder<ChatMessageProto>? = null
    var outputMessage: String? = null
    var escalationType
        : com.solveren.contracts.android.data_eng.ml_platform.chat.EscalationTypeV1Proto.Value? = null
    var relevantFaqIds: pbandk.ListWithSize.Builder<String>? = null
    var score = 0.0f
    var isFlagged = false
    var errorMessage: String? = null
    var modelName = ""
    var stingLevel: com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto.Value? = null
    var devicePlatform
        : com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto.Platform? = null
    var features: pbandk.ListWithSize.Builder<UserContextProto.FeaturesV1Proto>? = null
    var isStingConversation: Boolean? = null
    var suggestedReplies: pbandk.ListWithSize.Builder<String>? = null

    // readMessage calls the lambda once per recognised field in wire order and returns the unknown
    // fields as it; a scalar seen twice keeps its last value.
    return u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each cast relies on the decoder yielding the value type of that field number; a
            // mismatch throws ClassCastException.
            1 -> id = fieldValue as String
            2 -> conversationId = fieldValue as String
            3 -> sessionId = fieldValue as String
            // A repeated field can arrive in several chunks, and each chunk is appended to the
            // same builder, so chunks of 2 and 3 messages give a list of 5.
            4 -> inputMessages = (inputMessages ?: pbandk.ListWithSize.Builder()).apply {
                this.addAll(
                    fieldValue as Sequence<ChatMessageProto>
                )
            }
            5 -> outputMessage = fieldValue as String
            6 -> escalationType =
                fieldValue as com.solveren.contracts.android.data_eng.ml_platform.chat.EscalationTypeV1Proto.Value
            7 -> relevantFaqIds = (relevantFaqIds ?: pbandk.ListWithSize.Builder()).apply { this.addAll(
                fieldValue as Sequence<String>
            ) }
            8 -> score = fieldValue as Float
            9 -> isFlagged = fieldValue as Boolean
            10 -> errorMessage = fieldValue as String
            11 -> modelName = fieldValue as String
            12 -> stingLevel =
                fieldValue as com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto.Value
            13 -> devicePlatform =
                fieldValue as com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto.Platform
            14 -> features =
                (features ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<UserContextProto.FeaturesV1Proto>) }
            15 -> isStingConversation = fieldValue as Boolean
            16 -> suggestedReplies =
                (suggestedReplies ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<String>) }
        }
    }.let {
        // The arguments are positional, so they must follow the constructor's parameter order
        // rather than field numbers: modelName (field 11) comes before features (field 14).
        ChatModelServiceResponseProvidedProto(
            id,
            conversationId,
            sessionId,
            pbandk.ListWithSize.Builder.fixed(inputMessages),
            pbandk.ListWithSize.Builder.fixed(relevantFaqIds),
            score,
            isFlagged,
            modelName,
            pbandk.ListWithSize.Builder.fixed(features),
            pbandk.ListWithSize.Builder.fixed(suggestedReplies),
            outputMessage,
            escalationType,
            errorMessage,
            stingLevel,
            devicePlatform,
            isStingConversation,
            unknownFields = it
        )
    }
}
