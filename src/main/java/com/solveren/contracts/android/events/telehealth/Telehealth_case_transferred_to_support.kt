/*
 * Decodes a transferred-to-support event with pbandk, returns a default instance for a null
 * receiver, and merges two events. Field numbers 1 to 4 map in order to the user, doctor, case and
 * state strings. The merge returns plus's values and joins both messages' unknown fields.
 */
package com.solveren.contracts.android.events.telehealth

/**
 * A case is transferred to support.
 */
internal fun CaseTransferredToSupportProto.Companion.decodeWithImpl(
  u: pbandk.MessageDecoder,
): com.solveren.contracts.android.events.telehealth.CaseTransferredToSupportProto {
  var user_id = ""
  var doctor_id = ""
  var case_id = ""
  var state = ""

  // Field 2 is the doctor id here, while in the other events field 2 is the case id, so field
  // numbers do not carry the same meaning across these messages.
  val unknownFields = u.readMessage(CaseTransferredToSupportProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> user_id = fieldValue as String
      2 -> doctor_id = fieldValue as String
      3 -> case_id = fieldValue as String
      4 -> state = fieldValue as String
    }
  }

  return CaseTransferredToSupportProto(user_id, doctor_id, case_id, state, unknownFields)
}

@Suppress("NOTHING_TO_INLINE")
@pbandk.Export
@pbandk.JsName("orDefaultCaseTransferredToSupportProto")
public inline fun CaseTransferredToSupportProto?.orDefault(): com.solveren.contracts.android.events.telehealth.CaseTransferredToSupportProto = this ?: CaseTransferredToSupportProto.defaultInstance

internal fun CaseTransferredToSupportProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.telehealth.CaseTransferredToSupportProto = (plus as? com.solveren.contracts.android.events.telehealth.CaseTransferredToSupportProto)?.let {
  it.copy(
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this
