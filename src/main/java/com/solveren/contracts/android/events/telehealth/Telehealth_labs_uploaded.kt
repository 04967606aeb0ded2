/*
 * Decodes a labs-uploaded message with an instance id, a provider name and an upload count, and
 * adds null-defaulting and merging for it.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TelehealthLabsUploadedProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthLabsUploadedProto {
    var instanceUuid: String = ""
    var providerName: String = ""
    // Stays 0 when field 3 is absent, so zero uploads and a missing count look the same.
    var uploadCount: Int = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> instanceUuid = _fieldValue as String
            2 -> providerName = _fieldValue as String
            // The cast expects the decoder to hand over an Int for field 3.
            3 -> uploadCount = _fieldValue as Int
        }
    }

    return TelehealthLabsUploadedProto(instanceUuid, providerName, uploadCount, unknownFields)
}

@Export @JsName("orDefaultTelehealthLabsUploadedProto")
public fun TelehealthLabsUploadedProto?.orDefault(): TelehealthLabsUploadedProto = this ?: TelehealthLabsUploadedProto.defaultInstance

internal fun TelehealthLabsUploadedProto.protoMergeImpl(plus: Message?): TelehealthLabsUploadedProto = (plus as? TelehealthLabsUploadedProto)?.let {
    // The unknown fields of both sides are joined, and plus wins when both have the same number.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
