/*
 * Handles a message with no fields of its own; its nested State enum supplies the tab state in the
 * settings events. Decoding and merging carry only unknown fields.
 */
package com.solveren.contracts.android.events.app.medication_companion

@pbandk.Export
@pbandk.JsName("orDefaultForMedicationCompanionEnumsProto")
public fun MedicationCompanionEnumsProto?.orDefault():
    com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionEnumsProto = this
    ?: MedicationCompanionEnumsProto.defaultInstance

internal fun MedicationCompanionEnumsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MedicationCompanionEnumsProto {
  // The callback ignores every field, so whatever the input holds comes back only as unknown
  // fields.
  val unknownFields = u.readMessage(this) { _, _ ->  }

  return MedicationCompanionEnumsProto(unknownFields)
}

/**
 * A merge keeps no data except the unknown fields of both messages, this side first.
 */
internal fun MedicationCompanionEnumsProto.protoMergeImpl(plus: pbandk.Message?): MedicationCompanionEnumsProto = (plus as? MedicationCompanionEnumsProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
