/*
 * Decodes a case-created event with pbandk, returns a default instance for a null receiver, and
 * merges two events. The decoder starts every field at a default and overwrites each one whose
 * number appears in the input. It then passes all values and the unknown fields to the
 * constructor. Nullable locals keep "not present" apart from a present zero, false or empty value,
 * and the merge relies on that to decide which side wins.
 */
package com.solveren.contracts.android.events.telehealth

internal fun CaseCreatedProto.Companion.decodeWithImpl(
  u: pbandk.MessageDecoder,
): com.solveren.contracts.android.events.telehealth.CaseCreatedProto {
  var user_id = ""
  var case_id = ""
  var state = ""
  // The enum entry for value 0 is used when field 4 is absent.
  var case_type = com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type.fromValue(0)
  // These two flags and the string fields above are non-null, so after decoding an absent value
  // looks the same as an explicit false or empty string.
  var added_ahc_attachments = false
  var added_skin_scan_attachments = false
  var is_chargeable: Boolean? = null
  var is_sync: Boolean? = null
  var is_sync_address: Boolean? = null
  var is_av_flow: Boolean? = null
  var full_body_photo: Boolean? = null
  var height_in_inches: Int? = null
  var weight_in_pounds: Int? = null
  var allergies: String? = null
  var medications: String? = null
  var medical_conditons: String? = null
  var blood_pressure: String? = null
  var dosespot_sync_status: String? = null
  var has_labs_on_intake: Boolean? = null
  var voucher_id: String? = null
  var program_version: com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto.Values? = null

  // The lambda runs for each field read, so a number that occurs twice keeps its later value.
  val unknownFields = u.readMessage(CaseCreatedProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> user_id = fieldValue as String
      2 -> case_id = fieldValue as String
      3 -> state = fieldValue as String
      4 -> case_type = fieldValue as com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto.Type
      6 -> added_ahc_attachments = fieldValue as Boolean
      7 -> added_skin_scan_attachments = fieldValue as Boolean
      8 -> is_chargeable = fieldValue as Boolean
      9 -> is_sync = fieldValue as Boolean
      10 -> is_sync_address = fieldValue as Boolean
      11 -> is_av_flow = fieldValue as Boolean
      12 -> full_body_photo = fieldValue as Boolean
      // Height and weight arrive as Int; a field that is present with 0 becomes 0, not null.
      13 -> height_in_inches = fieldValue as Int
      14 -> weight_in_pounds = fieldValue as Int
      15 -> allergies = fieldValue as String
      16 -> medications = fieldValue as String
      17 -> medical_conditons = fieldValue as String
      18 -> blood_pressure = fieldValue as String
      19 -> dosespot_sync_status = fieldValue as String
      20 -> has_labs_on_intake = fieldValue as Boolean
      21 -> voucher_id = fieldValue as String
      22 -> program_version = fieldValue as com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto.Values
    }
  }

  // The arguments are positional, so their order has to match the constructor's parameter order
  // exactly.
  return CaseCreatedProto(user_id, case_id, state, case_type, added_ahc_attachments, added_skin_scan_attachments, is_chargeable, is_sync, is_sync_address, is_av_flow, full_body_photo, height_in_inches, weight_in_pounds, allergies, medications, medical_conditons, blood_pressure, dosespot_sync_status, has_labs_on_intake, voucher_id, program_version, unknownFields)
}

@Suppress("NOTHING_TO_INLINE")
@pbandk.Export
@pbandk.JsName("orDefaultCaseCreatedProto")
public inline fun CaseCreatedProto?.orDefault(): com.solveren.contracts.android.events.telehealth.CaseCreatedProto = this ?: CaseCreatedProto.defaultInstance

/**
 * The non-null fields, which copy does not list, always take plus's value, even an empty one. Each
 * listed nullable field keeps this's value when plus's is null. Example: this.heightInInches = 70
 * with plus.heightInInches = null yields 70.
 */
internal fun CaseCreatedProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.telehealth.CaseCreatedProto = (plus as? com.solveren.contracts.android.events.telehealth.CaseCreatedProto)?.let {
  it.copy(
    isChargeable = it.isChargeable ?: this.isChargeable,
    isSync = it.isSync ?: this.isSync,
    isSyncAddress = it.isSyncAddress ?: this.isSyncAddress,
    isAvFlow = it.isAvFlow ?: this.isAvFlow,
    hasFullBodyPhotoOnIntake = it.hasFullBodyPhotoOnIntake ?: this.hasFullBodyPhotoOnIntake,
    heightInInches = it.heightInInches ?: this.heightInInches,
    weightInPounds = it.weightInPounds ?: this.weightInPounds,
    allergies = it.allergies ?: this.allergies,
    medications = it.medications ?: this.medications,
    medicalConditons = it.medicalConditons ?: this.medicalConditons,
    bloodPressure = it.bloodPressure ?: this.bloodPressure,
    dosespotSyncStatus = it.dosespotSyncStatus ?: this.dosespotSyncStatus,
    hasLabsOnIntake = it.hasLabsOnIntake ?: this.hasLabsOnIntake,
    voucherId = it.voucherId ?: this.voucherId,
    programVersion = it.programVersion ?: this.programVersion,
    unknownFields = this.unknownFields + plus.unknownFields
  )
} ?: this
