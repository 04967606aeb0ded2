/*
 * Helpers for decoding, null-defaulting and merging PatientChargedRefillErrorProto messages.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PatientChargedRefillErrorProto.Companion.decodeWithImpl(u: MessageDecoder): PatientChargedRefillErrorProto {
    var reason: String = ""
    var orderId: String = ""
    // readMessage calls the lambda once per decoded field, and a repeated number overwrites the
    // earlier value, so the last one wins. Records that match no case come back in unknownFields.
    val unknownFields = u.readMessage(PatientChargedRefillErrorProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> reason = _fieldValue as String
            2 -> orderId = _fieldValue as String
        }
    }
    return PatientChargedRefillErrorProto(
        reason,
        orderId,
        unknownFields
    )
}

@Export
@JsName("orDefaultPatientChargedRefillErrorProto")
fun PatientChargedRefillErrorProto?.orDefault(): PatientChargedRefillErrorProto = this ?: PatientChargedRefillErrorProto.defaultInstance

/**
 * Returns a copy of plus, with only unknownFields combined and plus's entry winning on a shared
 * number. A null or different-type argument returns this.
 */
internal fun PatientChargedRefillErrorProto.protoMergeImpl(plus: Message?): PatientChargedRefillErrorProto = (plus as? PatientChargedRefillErrorProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
