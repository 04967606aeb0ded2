/*
 * Decodes a case-completed message with pbandk, supplies a default instance for a null receiver,
 * and merges two messages. Decoding fills locals by field number. The merge takes the incoming
 * message but falls back to this one for nullable fields left null.
 */
package com.solveren.contracts.android.events.telehealth

/**
 * A case was completed.
 */
internal fun CaseCompletedProto.Companion.decodeWithImpl(
  u: pbandk.MessageDecoder,
): com.solveren.contracts.android.events.telehealth.CaseCompletedProto {
  var user_id = ""
  var case_id = ""
  var state = ""
  // These two are nullable so that an absent field 4 or 5 stays null, which the merge treats as
  // unset.
  var is_sync: Boolean? = null
  var program_version: com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto.Values? = null

  val unknownFields = u.readMessage(CaseCompletedProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> user_id = fieldValue as String
      2 -> case_id = fieldValue as String
      3 -> state = fieldValue as String
      4 -> is_sync = fieldValue as Boolean
      5 -> program_version = fieldValue as com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto.Values
    }
  }

  return CaseCompletedProto(user_id, case_id, state, is_sync, program_version, unknownFields)
}

@Suppress("NOTHING_TO_INLINE")
@pbandk.Export
@pbandk.JsName("orDefaultCaseCompletedProto")
public inline fun CaseCompletedProto?.orDefault(): com.solveren.contracts.android.events.telehealth.CaseCompletedProto = this ?: CaseCompletedProto.defaultInstance

/**
 * Example: this.isSync = true with plus.isSync = null gives true, while plus.isSync = false gives
 * false. The user, case and state strings always come from plus, even when they are empty.
 */
internal fun CaseCompletedProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.telehealth.CaseCompletedProto = (plus as? com.solveren.contracts.android.events.telehealth.CaseCompletedProto)?.let {
  it.copy(
    isSync = it.isSync ?: this.isSync,
    programVersion = it.programVersion ?: this.programVersion,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this
