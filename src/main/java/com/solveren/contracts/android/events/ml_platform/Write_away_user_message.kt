/*
 * Decodes the chat-reply response message from the wire, swaps a null reference for the default
 * instance, and merges two instances. Decoding gathers values in locals and builds the object once
 * at the end, while merging starts from a copy of the incoming message.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.WriteAwayUserMessageV1ResponseProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto

import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Each local starts at the value an absent field keeps: empty, zero, false or null.
 */
internal fun WriteAwayUserMessageResponseProvidedProto.Companion.decodeWithImpl(u: MessageDecoder): WriteAwayUserMessageResponseProvidedProto {
    var sessionId = ""
    var messageId = ""
    var userContext: UserContextProto? = null
    var chatMessageHistory: pbandk.ListWithSize.Builder<ChatMessageProto>? = null
    var generatedMessage: String? = null
    var potentialSources: pbandk.ListWithSize.Builder<WriteAwayUserMessageV1ResponseProto.Sources>? = null
    var queryClassificationConfidence = 0.0f
    var queryClassificationIsAfternoonSnackingQuestion = false
    var errorMessage: String? = null

    // The lambda runs once per field read. A scalar that appears twice keeps its last value, and
    // other field numbers go to the returned unknown-field map.
    val map = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> sessionId = fieldValue as String
            2 -> messageId = fieldValue as String
            3 -> userContext = fieldValue as UserContextProto
            // The builder is created on first use, so repeated chunks of field 4 append in arrival
            // order.
            4 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<ChatMessageProto>) }
            5 -> generatedMessage = fieldValue as String
            6 -> potentialSources = (potentialSources ?: pbandk.ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<WriteAwayUserMessageV1ResponseProto.Sources>) }
            7 -> queryClassificationConfidence = fieldValue as Float
            8 -> queryClassificationIsAfternoonSnackingQuestion = fieldValue as Boolean
            9 -> errorMessage = fieldValue as String
        }
    }

    // These arguments are positional, so generatedMessage follows the classification fields to
    // match the constructor, not the field numbers.
    return WriteAwayUserMessageResponseProvidedProto(
        sessionId,
        messageId,
        userContext,
        pbandk.ListWithSize.Builder.fixed(chatMessageHistory),
        pbandk.ListWithSize.Builder.fixed(potentialSources),
        queryClassificationConfidence,
        queryClassificationIsAfternoonSnackingQuestion,
        generatedMessage,
        errorMessage,
        map
    )
}

/**
 * Returns the shared default instance when the receiver is null.
 */
@Export
@JsName("orDefaultWriteAwayUserMessageResponseProvidedProto")
public fun WriteAwayUserMessageResponseProvidedProto?.orDefault(): WriteAwayUserMessageResponseProvidedProto =
    this ?: WriteAwayUserMessageResponseProvidedProto.defaultInstance

/**
 * A null or foreign plus returns this unchanged. Otherwise plus's scalars win and userContext
 * merges recursively. Lists concatenate with this first, so [a] + [b] gives [a, b]. An optional
 * string keeps this one's value only when plus's is null.
 */
internal fun WriteAwayUserMessageResponseProvidedProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayUserMessageResponseProvidedProto = (plus as? WriteAwayUserMessageResponseProvidedProto)?.let {
    it.copy(
        userContext = userContext?.plus(it.userContext) ?: it.userContext,
        chatMessageHistory = chatMessageHistory + it.chatMessageHistory,
        potentialSources = potentialSources + it.potentialSources,
        generatedMessage = it.generatedMessage ?: generatedMessage,
        errorMessage = it.errorMessage ?: errorMessage,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
