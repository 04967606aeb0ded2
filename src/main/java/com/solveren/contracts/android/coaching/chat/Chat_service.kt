/*
 * Wire decoding, merging and null-defaulting for the send-message request, its nested Body, and
 * the response. Each decodeWithImpl starts from defaults (null or empty string). It overwrites
 * them as readMessage hands back known field numbers and returns the rest as unknownFields. Each
 * protoMergeImpl returns this when plus is null or of another type.
 */
package com.solveren.contracts.android.coaching.chat

import pbandk.Export
import pbandk.JsName

internal fun SendMessageRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessageRequestProto {
    // Stays null when field 1 is absent.
    var body: SendMessageRequestProto.Body? = null
    val unknownFields: Map<Int, pbandk.UnknownField> = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast relies on the decoder having already built a Body for field 1.
            1 -> body = fieldValue as SendMessageRequestProto.Body
        }
    }
    return SendMessageRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultSendMessageRequestProto")
fun SendMessageRequestProto?.orDefault() = this ?: SendMessageRequestProto.defaultInstance

internal fun SendMessageRequestProto.protoMergeImpl(plus: pbandk.Message?): SendMessageRequestProto = (plus as? SendMessageRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultSendMessageRequestProto_Body")
fun SendMessageRequestProto.Body?.orDefault() = this ?: SendMessageRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultSendMessageResponseProto")
fun SendMessageResponseProto?.orDefault() = this ?: SendMessageResponseProto.defaultInstance

internal fun SendMessageRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessageRequestProto.Body {
    // A field that was sent empty cannot be told apart from one that was absent.
    var message: String = ""
    var messageId: String = ""
    var channelId: String = ""
    val unknownFields: Map<Int, pbandk.UnknownField> = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> message = fieldValue as String
            2 -> messageId = fieldValue as String
            3 -> channelId = fieldValue as String
        }
    }
    return SendMessageRequestProto.Body(message, messageId, channelId, unknownFields)
}

internal fun SendMessageRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): SendMessageRequestProto.Body = (plus as? SendMessageRequestProto.Body)?.let {
    // Since copy is called on plus, the result takes all three strings from plus: this with
    // message "a" merged with plus whose message is "" gives "".
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only unknown fields are combined; success comes from plus.
 */
internal fun SendMessageResponseProto.protoMergeImpl(plus: pbandk.Message?): SendMessageResponseProto = (plus as? SendMessageResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SendMessageResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SendMessageResponseProto {
    // Here success is a string, not a boolean.
    var success: String = ""
    val unknownFields: Map<Int, pbandk.UnknownField> = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> success = fieldValue as String
        }
    }
    return SendMessageResponseProto(success, unknownFields)
}
