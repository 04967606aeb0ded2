/*
 * Supplies the decoding, null-defaulting and merging logic that CduDeactivatedEventProto delegates
 * to.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A missing field 1 stays an empty string, and a repeated field 1 keeps its last value.
 * readMessage collects any other field number and returns it as an unknown field.
 */
internal fun CduDeactivatedEventProto.Companion.decodeWithImpl(u: MessageDecoder): CduDeactivatedEventProto {
    var cduAccessCode = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> cduAccessCode = fieldValue as String
        }
    }
    return CduDeactivatedEventProto(cduAccessCode, unknownFields)
}

@Export
@JsName("orDefaultCduDeactivatedEventProto")
fun CduDeactivatedEventProto?.orDefault() =
    this ?: CduDeactivatedEventProto.defaultInstance

internal fun CduDeactivatedEventProto.protoMergeImpl(plus: Message?): CduDeactivatedEventProto = (plus as? CduDeactivatedEventProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
