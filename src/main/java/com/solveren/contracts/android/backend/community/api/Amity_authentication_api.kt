/*
 * Supplies null-safe defaults, binary decoding and merging for four message types, each carrying
 * one string in field 1. Each decodeWithImpl collects fields through the decoder's callback into a
 * local and then builds the message with the leftover unknown fields. Each protoMergeImpl lays a
 * second message of the same type over a base. The overloads differ only in their first
 * parameter's type, so each message type resolves to its own pair.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat a missing message as the shared default instance instead of checking for
 * null. The JsName gives each overload a separate exported name, because JavaScript cannot tell
 * overloads apart by receiver type.
 */
@Export
@JsName("orDefaultGetUserAuthenticationTokenRequestProto")
fun GetUserAuthenticationTokenRequestProto?.orDefault(): GetUserAuthenticationTokenRequestProto =
    this ?: GetUserAuthenticationTokenRequestProto.defaultInstance

@Export
@JsName("orDefaultGetCoachAuthenticationTokenRequestProto")
fun GetCoachAuthenticationTokenRequestProto?.orDefault(): GetCoachAuthenticationTokenRequestProto =
    this ?: GetCoachAuthenticationTokenRequestProto.defaultInstance

@Export
@JsName("orDefaultGetUserAuthenticationTokenResponseProto")
fun GetUserAuthenticationTokenResponseProto?.orDefault(): GetUserAuthenticationTokenResponseProto =
    this ?: GetUserAuthenticationTokenResponseProto.defaultInstance

@Export
@JsName("orDefaultGetCoachAuthenticationTokenResponseProto")
fun GetCoachAuthenticationTokenResponseProto?.orDefault(): GetCoachAuthenticationTokenResponseProto =
    this ?: GetCoachAuthenticationTokenResponseProto.defaultInstance

/**
 * Decodes a user token request; if field 1 never appears, the string stays empty, which matches
 * the default instance.
 */
private fun decodeWithImpl(companion: GetUserAuthenticationTokenRequestProto.Companion, decoder: MessageDecoder): GetUserAuthenticationTokenRequestProto {
    var result = ""

    // The callback runs once for each field passed to it, in wire order; readMessage returns the
    // fields it did not pass as unknownFields, and the constructor keeps them.
    val unknownFields = decoder.readMessage(companion) { fieldNum, fieldValue ->
        when (fieldNum) {
            // A repeated field 1 replaces the earlier value, so the last one wins: "a" then "b"
            // gives "b".
            1 -> result = fieldValue as String
        }
    }
    return GetUserAuthenticationTokenRequestProto(result, unknownFields)
}

private fun protoMergeImpl(base: GetUserAuthenticationTokenRequestProto, message: Message): GetUserAuthenticationTokenRequestProto {
    // A message of any other type leaves base unchanged.
    val plus = message as? GetUserAuthenticationTokenRequestProto ?: return base
    // Field 1 is taken from message as it is, so base contributes only its unknown fields, with
    // message's entries added after base's.
    return plus.copy(
        unknownFields = base.unknownFields + message.unknownFields
    )
}

/**
 * Decodes the coach request the same way as the user request.
 */
private fun decodeWithImpl(companion: GetCoachAuthenticationTokenRequestProto.Companion, decoder: MessageDecoder): GetCoachAuthenticationTokenRequestProto {
    var result = ""

    val unknownFields = decoder.readMessage(companion) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> result = fieldValue as String
        }
    }
    return GetCoachAuthenticationTokenRequestProto(result, unknownFields)
}

/**
 * Uses the same merge rule: field 1 from message, unknown fields joined.
 */
private fun protoMergeImpl(base: GetCoachAuthenticationTokenRequestProto, message: Message): GetCoachAuthenticationTokenRequestProto {
    val plus = message as? GetCoachAuthenticationTokenRequestProto ?: return base
    return plus.copy(
        unknownFields = base.unknownFields + message.unknownFields
    )
}

/**
 * Decodes the user token response; an absent field 1 gives an empty string.
 */
private fun decodeWithImpl(companion: GetUserAuthenticationTokenResponseProto.Companion, decoder: MessageDecoder): GetUserAuthenticationTokenResponseProto {
    var result = ""

    val unknownFields = decoder.readMessage(companion) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> result = fieldValue as String
        }
    }
    return GetUserAuthenticationTokenResponseProto(result, unknownFields)
}

private fun protoMergeImpl(base: GetUserAuthenticationTokenResponseProto, message: Message): GetUserAuthenticationTokenResponseProto {
    val plus = message as? GetUserAuthenticationTokenResponseProto ?: return base
    return plus.copy(
        unknownFields = base.unknownFields + message.unknownFields
    )
}

/**
 * Decodes the coach token response the same way.
 */
private fun decodeWithImpl(companion: GetCoachAuthenticationTokenResponseProto.Companion, decoder: MessageDecoder): GetCoachAuthenticationTokenResponseProto {
    var result = ""

    val unknownFields = decoder.readMessage(companion) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> result = fieldValue as String
        }
    }
    return GetCoachAuthenticationTokenResponseProto(result, unknownFields)
}

private fun protoMergeImpl(base: GetCoachAuthenticationTokenResponseProto, message: Message): GetCoachAuthenticationTokenResponseProto {
    // A message of a non-matching type returns base unchanged.
    val plus = message as? GetCoachAuthenticationTokenResponseProto ?: return base
    return plus.copy(
        unknownFields = base.unknownFields + message.unknownFields
    )
}
