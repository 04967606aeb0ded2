/*
 * Decodes and merges three pbandk protobuf messages: a request whose optional body holds an email,
 * and a response carrying a repeated string list plus an email. Each decodeWithImpl gathers field
 * values from MessageDecoder.readMessage into locals and builds the message with the unknown-field
 * map that call returns. Each protoMergeImpl returns this unchanged when the argument is not the
 * same type. Otherwise set values from the argument win, lists concatenate and unknown-field maps
 * combine.
 */
package com.solveren.contracts.android.growth

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("NAME_SHADOWING")
internal fun GetBrazeExternalIdsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBrazeExternalIdsRequestProto {
    // Stays null if field 1 never appears; a second field 1 overwrites the first assignment.
    var body: GetBrazeExternalIdsRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as GetBrazeExternalIdsRequestProto.Body
        }
    }

    return GetBrazeExternalIdsRequestProto(body, unknownFields)
}

/**
 * Each orDefault gets its own JsName because all three share one Kotlin name.
 */
@Export
@JsName("orDefaultGetBrazeExternalIdsRequestProto")
fun GetBrazeExternalIdsRequestProto?.orDefault(): GetBrazeExternalIdsRequestProto = this ?: GetBrazeExternalIdsRequestProto.defaultInstance

/**
 * Bodies merge recursively when both exist; otherwise whichever is non-null is kept.
 */
internal fun GetBrazeExternalIdsRequestProto.protoMergeImpl(plus: Message?): GetBrazeExternalIdsRequestProto = (plus as? GetBrazeExternalIdsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGetBrazeExternalIdsRequestProtoBody")
fun GetBrazeExternalIdsRequestProto.Body?.orDefault(): GetBrazeExternalIdsRequestProto.Body = this ?: GetBrazeExternalIdsRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultGetBrazeExternalIdsResponseProto")
fun GetBrazeExternalIdsResponseProto?.orDefault(): GetBrazeExternalIdsResponseProto = this ?: GetBrazeExternalIdsResponseProto.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun GetBrazeExternalIdsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetBrazeExternalIdsRequestProto.Body {
    var email: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> email = fieldValue as String
        }
    }

    return GetBrazeExternalIdsRequestProto.Body(email, unknownFields)
}

/**
 * The incoming email replaces this one only when set: "a" merged with null stays "a", merged with
 * "b" becomes "b".
 */
internal fun GetBrazeExternalIdsRequestProto.Body.protoMergeImpl(plus: Message?): GetBrazeExternalIdsRequestProto.Body = (plus as? GetBrazeExternalIdsRequestProto.Body)?.let {
    it.copy(
        email = it.email ?: email,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NAME_SHADOWING")
internal fun GetBrazeExternalIdsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetBrazeExternalIdsResponseProto {
    var brazeExternalIds: ListWithSize.Builder<String>? = null
    var email: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> email = fieldValue as String
            // Every occurrence appends to one lazily created builder, so chunks ["a"] then
            // ["b","c"] decode as ["a","b","c"].
            2 -> brazeExternalIds = (brazeExternalIds ?: ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
        }
    }

    return GetBrazeExternalIdsResponseProto(ListWithSize.Builder.fixed(brazeExternalIds), email, unknownFields)
}

/**
 * The result lists this message's ids first, then the argument's ids.
 */
internal fun GetBrazeExternalIdsResponseProto.protoMergeImpl(plus: Message?): GetBrazeExternalIdsResponseProto = (plus as? GetBrazeExternalIdsResponseProto)?.let {
    it.copy(
        brazeExternalIds = brazeExternalIds + it.brazeExternalIds,
        email = it.email ?: email,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
