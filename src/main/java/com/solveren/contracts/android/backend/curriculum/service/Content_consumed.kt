/*
 * Supplies merging, decoding and null-defaulting for a request of four strings plus an optional
 * nested body holding one string. Decoding gathers fields into locals and builds the message once
 * at the end. Merging copies the incoming message and combines only the body and the unknown-field
 * maps.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultMarkContentConsumedRequestProto")
fun MarkContentConsumedRequestProto?.orDefault(): MarkContentConsumedRequestProto = this ?: MarkContentConsumedRequestProto.defaultInstance

/**
 * A null argument or another message type returns this unchanged. Otherwise the argument's four
 * strings win.
 */
internal fun MarkContentConsumedRequestProto.protoMergeImpl(plus: Message?): MarkContentConsumedRequestProto = (plus as? MarkContentConsumedRequestProto)?.let {
    // The body is merged when this has one; otherwise the argument's body is taken. When both hold
    // the same unknown field number, the argument's entry wins.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRequestBody")
fun MarkContentConsumedRequestProto.RequestBody?.orDefault(): MarkContentConsumedRequestProto.RequestBody = this ?: MarkContentConsumedRequestProto.RequestBody.defaultInstance

internal fun MarkContentConsumedRequestProto.RequestBody.protoMergeImpl(plus: Message?): MarkContentConsumedRequestProto.RequestBody = (plus as? MarkContentConsumedRequestProto.RequestBody)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun MarkContentConsumedRequestProto.Companion.decodeWithImpl(u: MessageDecoder): MarkContentConsumedRequestProto {
    var accessCode = ""
    var userType = ""
    var seasonId = ""
    var infoCardId = ""
    var body: MarkContentConsumedRequestProto.RequestBody? = null

    // The lambda runs once per recognised field, and each repeat overwrites the local, so the last
    // occurrence wins. readMessage's return value becomes unknownFields.
    val unknownFields = u.readMessage(MarkContentConsumedRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> userType = fieldValue as String
            3 -> seasonId = fieldValue as String
            4 -> infoCardId = fieldValue as String
            5 -> body = fieldValue as MarkContentConsumedRequestProto.RequestBody
        }
    }

    // The arguments are positional, so their order must match the constructor's parameter order.
    return MarkContentConsumedRequestProto(accessCode, userType, seasonId, infoCardId, body, unknownFields)
}

internal fun MarkContentConsumedRequestProto.RequestBody.Companion.decodeWithImpl(u: MessageDecoder): MarkContentConsumedRequestProto.RequestBody {
    var value = ""

    val unknownFields = u.readMessage(MarkContentConsumedRequestProto.RequestBody) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as String
        }
    }

    return MarkContentConsumedRequestProto.RequestBody(value, unknownFields)
}
