/*
 * Supplies the decode, merge and null-default helpers that PrescriptionOrderStatusEnumProto
 * delegates to.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PrescriptionOrderStatusEnumProto.Companion.decodeWithImpl(u: MessageDecoder):
    PrescriptionOrderStatusEnumProto {
  // Starts at UNKNOWN, so a message without field 1 decodes to the default.
  var status: PrescriptionOrderStatusEnumProto.Status = PrescriptionOrderStatusEnumProto.Status.fromValue(0)
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // If field 1 appears more than once, the last value read wins; other field numbers fall
      // through this when.
      1 -> status = fieldValue as PrescriptionOrderStatusEnumProto.Status
    }
  }
  return PrescriptionOrderStatusEnumProto(status, unknownFields)
}

@Export
@JsName("orDefaultPrescriptionOrderStatusEnumProto")
public fun PrescriptionOrderStatusEnumProto?.orDefault(): PrescriptionOrderStatusEnumProto =
    this ?: PrescriptionOrderStatusEnumProto.defaultInstance

/**
 * Status comes from plus, since copy is called on it; plus's unknown fields override same-numbered
 * ones from this. Null or another message type returns this.
 */
internal fun PrescriptionOrderStatusEnumProto.protoMergeImpl(plus: Message?): PrescriptionOrderStatusEnumProto =
    (plus as? PrescriptionOrderStatusEnumProto)?.copy(
  unknownFields = this.unknownFields + plus.unknownFields
) ?: this
