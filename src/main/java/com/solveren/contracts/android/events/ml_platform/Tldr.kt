/*
 * Decodes, null-defaults and merges TldrResponseProvidedProto messages using pbandk.
 * decodeWithImpl gathers fields 1 to 7 into locals, collecting the two repeated fields in
 * builders, and builds the message together with the unrecognised fields. protoMergeImpl
 * concatenates lists and unknown fields and otherwise takes the argument's values. It keeps the
 * receiver's errorMessage only when the argument's is null.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.TldrV1ResponseProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Decode a [TldrResponseProvidedProto] from a [u]
 */
@Suppress("UNCHECKED_CAST")
internal fun TldrResponseProvidedProto.Companion.decodeWithImpl(u: MessageDecoder): TldrResponseProvidedProto {
    // Absent scalar fields decode as an empty string, 0 or false; only errorMessage can record
    // absence, as null.
    var messageId: String = ""
    var userId: String = ""
    var chatMessageHistory: ListWithSize.Builder<ChatMessageProto>? = null
    var keyFacts: ListWithSize.Builder<TldrV1ResponseProto.KeyFact>? = null
    var chatGPTRequestTimeMillis: Float = 0f
    var didTimeoutExpire: Boolean = false
    var errorMessage: String? = null
    // Each field read reaches the lambda with its number; readMessage returns numbers outside 1 to
    // 7 as unknownFields, and a list field appends to its builder on every occurrence.
    val unknownFields = u.readMessage(this) { fieldNo, value ->
        when (fieldNo) {
            1 -> messageId = value as String
            2 -> userId = value as String
            3 -> chatMessageHistory = (chatMessageHistory ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<ChatMessageProto>) }
            4 -> keyFacts = (keyFacts ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<TldrV1ResponseProto.KeyFact>) }
            5 -> chatGPTRequestTimeMillis = value as Float
            6 -> didTimeoutExpire = value as Boolean
            7 -> errorMessage = value as String
        }
    }
    // Field 1 becomes requestId, 2 becomes userAccessCode, 5 becomes latencyMs and 6 becomes
    // success; builders that were never created go into fixed as null.
    return TldrResponseProvidedProto(requestId = messageId, userAccessCode = userId, chatMessageHistory = ListWithSize.Builder.fixed(chatMessageHistory), keyFacts = ListWithSize.Builder.fixed(keyFacts), latencyMs = chatGPTRequestTimeMillis, success = didTimeoutExpire, errorMessage = errorMessage, unknownFields = unknownFields)
}

/**
 * Return this [TldrResponseProvidedProto] as not nullable
 */
@Export
@JsName("orDefaultTldrResponseProvidedProto")
public fun TldrResponseProvidedProto?.orDefault(): com.solveren.contracts.android.events.ml_platform.TldrResponseProvidedProto = this ?: TldrResponseProvidedProto.defaultInstance

/**
 * Merges [plus] into this [TldrResponseProvidedProto]: repeated fields and unknown fields are
 * concatenated, optional fields take the value from [plus] if it is set, all other fields come from [plus].
 * If [plus] is not a [TldrResponseProvidedProto], this instance is returned unchanged.
 */
internal fun TldrResponseProvidedProto.protoMergeImpl(plus: Message?): TldrResponseProvidedProto = (plus as? TldrResponseProvidedProto)?.let {
    // plus supplies every scalar, so a receiver latencyMs of 80 merged with plus at 0 gives 0,
    // while keyFacts [x] merged with [y] gives [x, y].
    it.copy(
    chatMessageHistory = this@protoMergeImpl.chatMessageHistory + plus.chatMessageHistory,
    keyFacts = this@protoMergeImpl.keyFacts + plus.keyFacts,
    errorMessage = plus.errorMessage ?: this@protoMergeImpl.errorMessage,
    unknownFields = this@protoMergeImpl.unknownFields + plus.unknownFields
    )
} ?: this
