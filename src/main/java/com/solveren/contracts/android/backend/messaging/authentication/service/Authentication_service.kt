/*
 * Decodes and merges the authentication service's protobuf messages with pbandk. Each message type
 * gets three helpers: decodeWithImpl, which its companion's decodeWith calls; orDefault, which
 * turns null into the shared default instance; and protoMergeImpl, which backs the plus operator.
 * Decoding collects field values in local variables and builds the immutable data class once at
 * the end. Merging returns a new copy and leaves both operands unchanged.
 */
package com.solveren.contracts.android.backend.messaging.authentication.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

fun GetTokenRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetTokenRequestProto {
    // Starts at the proto3 default, so input without field 1 decodes to an empty string instead of
    // failing.
    var accessCode = ""

    // readMessage calls the lambda once for each known field it reads and returns the fields it
    // does not recognise. Keeping them in the result means re-encoding does not drop them. If
    // field 1 appears twice, the later value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast holds because the descriptor declares field 1 as a string, so the decoder
            // passes a String for it.
            1 -> accessCode = fieldValue as String
        }
    }

    return GetTokenRequestProto(accessCode, unknownFields)
}

@Export
@JsName("orDefaultGetTokenRequestProto")
fun GetTokenRequestProto?.orDefault(): GetTokenRequestProto =
    this ?: GetTokenRequestProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. Otherwise the result starts from
 * plus's values and joins both unknown-field maps, with plus's entry winning on a shared field
 * number.
 */
fun GetTokenRequestProto.protoMergeImpl(plus: Message?): GetTokenRequestProto = (plus as? GetTokenRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
fun GetTokenResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetTokenResponseProto {
    var ufcToken = ""
    var sendbirdToken = ""
    // Null marks the timestamp as absent, a case the string fields cannot tell apart from empty.
    var sendbirdTokenExpirationTime: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ufcToken = fieldValue as String
            2 -> sendbirdToken = fieldValue as String
            3 -> sendbirdTokenExpirationTime = fieldValue as Timestamp
        }
    }

    return GetTokenResponseProto(ufcToken, sendbirdToken, sendbirdTokenExpirationTime, unknownFields)
}

@Export
@JsName("orDefaultGetTokenResponseProto")
fun GetTokenResponseProto?.orDefault(): GetTokenResponseProto =
    this ?: GetTokenResponseProto.defaultInstance

fun GetTokenResponseProto.protoMergeImpl(plus: Message?): GetTokenResponseProto = (plus as? GetTokenResponseProto)?.let {
    // When both sides have a timestamp it is merged field by field. When this side has none,
    // plus's value is taken, which may itself be null.
    it.copy(
        sendbirdTokenExpirationTime = sendbirdTokenExpirationTime?.plus(plus.sendbirdTokenExpirationTime) ?: plus.sendbirdTokenExpirationTime,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
fun UfcTokenRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UfcTokenRequestProto.Body {
    var authCode = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> authCode = fieldValue as String
        }
    }

    return UfcTokenRequestProto.Body(authCode, unknownFields)
}

@Export
@JsName("orDefaultUfcTokenRequestProto_Body")
fun UfcTokenRequestProto.Body?.orDefault(): UfcTokenRequestProto.Body =
    this ?: UfcTokenRequestProto.Body.defaultInstance

fun UfcTokenRequestProto.Body.protoMergeImpl(plus: Message?): UfcTokenRequestProto.Body = (plus as? UfcTokenRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
fun UfcTokenRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UfcTokenRequestProto {
    // Stays null when field 1 is missing, so callers can tell an absent body from an empty one.
    var body: UfcTokenRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as UfcTokenRequestProto.Body
        }
    }

    return UfcTokenRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultUfcTokenRequestProto")
fun UfcTokenRequestProto?.orDefault(): UfcTokenRequestProto =
    this ?: UfcTokenRequestProto.defaultInstance

fun UfcTokenRequestProto.protoMergeImpl(plus: Message?): UfcTokenRequestProto = (plus as? UfcTokenRequestProto)?.let {
    // The body is merged through its own protoMergeImpl, following the same null rule as the
    // timestamp in the response merge.
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Uses the same field layout as GetTokenResponseProto: numbers 1 to 3 carry the two tokens and the
 * expiration timestamp.
 */
fun UfcTokenResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UfcTokenResponseProto {
    var ufcToken = ""
    var sendbirdToken = ""
    var sendbirdTokenExpirationTime: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ufcToken = fieldValue as String
            2 -> sendbirdToken = fieldValue as String
            3 -> sendbirdTokenExpirationTime = fieldValue as Timestamp
        }
    }

    return UfcTokenResponseProto(ufcToken, sendbirdToken, sendbirdTokenExpirationTime, unknownFields)
}

@Export
@JsName("orDefaultUfcTokenResponseProto")
fun UfcTokenResponseProto?.orDefault(): UfcTokenResponseProto =
    this ?: UfcTokenResponseProto.defaultInstance

/**
 * Follows the same merge rule as GetTokenResponseProto.protoMergeImpl: nested timestamps are
 * merged, and unknown fields are joined with plus winning.
 */
fun UfcTokenResponseProto.protoMergeImpl(plus: Message?): UfcTokenResponseProto = (plus as? UfcTokenResponseProto)?.let {
    it.copy(
        sendbirdTokenExpirationTime = sendbirdTokenExpirationTime?.plus(plus.sendbirdTokenExpirationTime) ?: plus.sendbirdTokenExpirationTime,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
