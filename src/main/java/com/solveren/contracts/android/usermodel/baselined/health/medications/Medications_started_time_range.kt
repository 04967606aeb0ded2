/*
 * Decodes, defaults and merges a message with no declared fields. Every field read from the input
 * is kept only as an unknown field, so merging just combines the two unknown-field maps.
 */
package com.solveren.contracts.android.usermodel.baselined.health.medications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MedicationsStartedTimeRangeProto.Companion.decodeWithImpl(u: MessageDecoder):
    MedicationsStartedTimeRangeProto {

  // No known fields; everything read ends up in unknownFields
  val unknownFields = u.readMessage(this) { _, _ -> }
  return MedicationsStartedTimeRangeProto(unknownFields = unknownFields)}

@Export
@JsName("orDefaultMedicationsStartedTimeRangeProto")
public fun MedicationsStartedTimeRangeProto?.orDefault(): MedicationsStartedTimeRangeProto = this
  ?: MedicationsStartedTimeRangeProto.defaultInstance

internal fun MedicationsStartedTimeRangeProto.protoMergeImpl(plus: Message?):
    MedicationsStartedTimeRangeProto = (plus as? MedicationsStartedTimeRangeProto)?.let {
  // A null or differently typed argument returns this unchanged, and on a field-number clash the
  // argument's entry wins.
  it.copy(
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
