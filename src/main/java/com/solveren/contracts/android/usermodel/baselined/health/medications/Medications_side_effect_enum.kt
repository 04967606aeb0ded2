/*
 * Decodes, defaults and merges a message whose one known field is enum field 1; any other field
 * read is kept in unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.health.medications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MedicationsSideEffectEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationsSideEffectEnumProto {
  var value: MedicationsSideEffectEnumProto.Value? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // If field 1 appears more than once, the last value read wins.
      1 -> value = fieldValue as MedicationsSideEffectEnumProto.Value
    }
  }
  return MedicationsSideEffectEnumProto(value = value, unknownFields = unknownFields)}

@Export
@JsName("orDefaultMedicationsSideEffectEnumProto")
public fun MedicationsSideEffectEnumProto?.orDefault(): MedicationsSideEffectEnumProto = this
  ?: MedicationsSideEffectEnumProto.defaultInstance

internal fun MedicationsSideEffectEnumProto.protoMergeImpl(plus: Message?):
    MedicationsSideEffectEnumProto = (plus as? MedicationsSideEffectEnumProto)?.let {
  // The incoming value wins unless it is null, and Map plus lets incoming unknown fields win on a
  // field-number clash.
  it.copy(
    value = it.value ?: value,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
