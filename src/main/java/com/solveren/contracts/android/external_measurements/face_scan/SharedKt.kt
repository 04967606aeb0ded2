package com.solveren.contracts.android.external_measurements.face_scan

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun FaceScanEnumProto.Companion.decodeWithImpl(u: MessageDecoder): FaceScanEnumProto {
    // The message has no fields, so every field read is kept only as an unknown field
    val unknownFields = u.readMessage(this) { _, _ -> }

    return FaceScanEnumProto(unknownFields)
}

@Export
@JsName("orDefault")
public fun FaceScanEnumProto?.orDefault(): FaceScanEnumProto = this ?: FaceScanEnumProto.defaultInstance

/**
 * A null or different message type leaves this unchanged. When both sides hold the same unknown
 * field number, the other message's entry wins.
 */
internal fun FaceScanEnumProto.protoMergeImpl(plus: Message?): FaceScanEnumProto = (plus as? FaceScanEnumProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
