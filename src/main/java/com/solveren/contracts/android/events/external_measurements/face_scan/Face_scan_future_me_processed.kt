/*
 * Supplies decoding, null-defaulting and merging for FaceScanFutureMeProcessedProto, where
 * decoding keeps the last scanId read.
 */
package com.solveren.contracts.android.events.external_measurements.face_scan

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun FaceScanFutureMeProcessedProto.Companion.decodeWithImpl(u: MessageDecoder): FaceScanFutureMeProcessedProto {
  var scanId: kotlin.String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> scanId = fieldValue as kotlin.String
    }
  }
  return FaceScanFutureMeProcessedProto(scanId, unknownFields)
}

@Export
@JsName("orDefaultFaceScanFutureMeProcessedProto")
public fun FaceScanFutureMeProcessedProto?.orDefault(): FaceScanFutureMeProcessedProto = this ?: FaceScanFutureMeProcessedProto.defaultInstance

/**
 * A null or different-type argument returns this; otherwise the result copies the argument, so its
 * scanId wins even when empty, and unknown fields are joined.
 */
internal fun FaceScanFutureMeProcessedProto.protoMergeImpl(plus: Message?): FaceScanFutureMeProcessedProto = (plus as? FaceScanFutureMeProcessedProto)?.let {
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
