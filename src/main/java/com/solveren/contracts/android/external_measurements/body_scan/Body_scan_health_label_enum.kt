/*
 * Merge, decode and null-default helpers for the field-less BodyScanHealthLabelEnumProto message,
 * whose only content is its unknown fields.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * On a shared field number the argument's unknown field wins, and a different message type leaves
 * this unchanged.
 */
internal fun BodyScanHealthLabelEnumProto.protoMergeImpl(plus: Message?): BodyScanHealthLabelEnumProto = (plus as? BodyScanHealthLabelEnumProto)?.let {
  it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun BodyScanHealthLabelEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanHealthLabelEnumProto {
  // The callback ignores every field, so all decoded content ends up in unknownFields.
  return BodyScanHealthLabelEnumProto(
    unknownFields = u.readMessage(this) { _, _ ->}
    )

}

@Export
@JsName("orDefaultBodyScanHealthLabelEnumProto")
fun BodyScanHealthLabelEnumProto?.orDefault(): BodyScanHealthLabelEnumProto = this ?: BodyScanHealthLabelEnumProto.defaultInstance
