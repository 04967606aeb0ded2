/*
 * Decodes a file-added event with pbandk, supplies a default instance for a null receiver, and
 * merges two events. All four fields are plain strings, so the merge has nothing to fall back on:
 * it returns plus with the two unknown-field maps joined.
 */
package com.solveren.contracts.android.events.telehealth

/**
 * A user adds a file to an existing case.
 */
internal fun CaseFileAddedProto.Companion.decodeWithImpl(
  u: pbandk.MessageDecoder,
): com.solveren.contracts.android.events.telehealth.CaseFileAddedProto {
  var user_id = ""
  var case_id = ""
  // Each of these stays an empty string when its field is absent.
  var lab_or_blood_pressure = ""
  var skin_scan = ""

  val unknownFields = u.readMessage(CaseFileAddedProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> user_id = fieldValue as String
      2 -> case_id = fieldValue as String
      3 -> lab_or_blood_pressure = fieldValue as String
      4 -> skin_scan = fieldValue as String
    }
  }

  return CaseFileAddedProto(user_id, case_id, lab_or_blood_pressure, skin_scan, unknownFields)
}

@Suppress("NOTHING_TO_INLINE")
@pbandk.Export
@pbandk.JsName("orDefaultCaseFileAddedProto")
public inline fun CaseFileAddedProto?.orDefault(): com.solveren.contracts.android.events.telehealth.CaseFileAddedProto = this ?: CaseFileAddedProto.defaultInstance

/**
 * If both sides hold an unknown field with the same number, plus's entry replaces this one's, as
 * Map plus does.
 */
internal fun CaseFileAddedProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.telehealth.CaseFileAddedProto = (plus as? com.solveren.contracts.android.events.telehealth.CaseFileAddedProto)?.let {
  it.copy(
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this
