/*
 * Merge, decode and null-default helpers for BodyScanStatusEnumProto, whose only content is its
 * unknown fields.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The result copies the argument, and the argument's entries win on shared unknown field numbers.
 */
internal fun BodyScanStatusEnumProto.protoMergeImpl(plus: Message?): BodyScanStatusEnumProto = (plus as? BodyScanStatusEnumProto)?.let {
  it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultBodyScanStatusEnumProto")
fun BodyScanStatusEnumProto?.orDefault(): BodyScanStatusEnumProto = this ?: BodyScanStatusEnumProto.defaultInstance

internal fun BodyScanStatusEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanStatusEnumProto {
  // Every field is ignored, so it all lands in unknownFields.
  val unknownFields = u.readMessage(this) { _, _ -> }
  return BodyScanStatusEnumProto(unknownFields)
}
