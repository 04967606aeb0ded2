/*
 * Decodes, defaults and merges NakedCaseCreatedProto messages with pbandk. Fields 1, 2, 4, 6 and 7
 * are plain values that start at proto3 defaults. The rest are nullable, so an absent field stays
 * null instead of becoming empty or zero. decodeWithImpl gathers the field stream into locals and
 * builds the message, and protoMergeImpl lets the set optional fields of an incoming message
 * override this one's.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.CaseTypeProtoEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NakedCaseCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): NakedCaseCreatedProto {
  var caseId: String = ""
  var patientId: String = ""
  // From here on, a nullable local marks an optional field. Null means the field was never sent,
  // and protoMergeImpl relies on that to keep the older value.
  var referenceCaseId: String? = null
  var caseType: CaseTypeProtoEnumProto.Type = CaseTypeProtoEnumProto.Type.fromValue(0)
  var isSubscriptionCase: Boolean = false
  var isUrgent: Boolean = false
  var isChargeable: Boolean? = null
  var isSync: Boolean? = null
  var isSyncAddress: Boolean? = null
  var isAvFlow: Boolean? = null
  var hasFullBodyPhotoOnIntake: Boolean? = null
  var heightInInches: Int? = null
  var weightInPounds: Int? = null
  var allergies: String? = null
  var medications: String? = null
  var medicalConditons: String? = null
  var bloodPressure: String? = null
  var dosespotSyncStatus: String? = null
  var hasLabsOnIntake: Boolean? = null
  var voucherId: String? = null

  // Each decoded field overwrites its local. If a field number occurs twice, only its last value
  // survives. A field number missing from the when is not stored in any local.
  val unknownFields  = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> caseId = _fieldValue as String
      2 -> patientId = _fieldValue as String
      3 -> referenceCaseId = _fieldValue as String?
      4 -> caseType = _fieldValue as CaseTypeProtoEnumProto.Type
      6 -> isSubscriptionCase = _fieldValue as Boolean
      7 -> isUrgent = _fieldValue as Boolean
      8 -> isChargeable = _fieldValue as Boolean?
      9 -> isSync = _fieldValue as Boolean?
      10 -> isSyncAddress = _fieldValue as Boolean?
      11 -> isAvFlow = _fieldValue as Boolean?
      12 -> hasFullBodyPhotoOnIntake = _fieldValue as Boolean?
      13 -> heightInInches = _fieldValue as Int?
      14 -> weightInPounds = _fieldValue as Int?
      15 -> allergies = _fieldValue as String?
      16 -> medications = _fieldValue as String?
      17 -> medicalConditons = _fieldValue as String?
      18 -> bloodPressure = _fieldValue as String?
      19 -> dosespotSyncStatus = _fieldValue as String?
      20 -> hasLabsOnIntake = _fieldValue as Boolean?
      21 -> voucherId = _fieldValue as String?
    }
  }

  // Arguments are positional and follow the constructor's parameter order, not the field numbers.
  // referenceCaseId (field 3) goes sixth, after isUrgent. An argument moved here could land in
  // another String? or Boolean? parameter without a compile error.
  return NakedCaseCreatedProto(caseId, patientId, caseType,
      isSubscriptionCase, isUrgent, referenceCaseId,
      isChargeable, isSync, isSyncAddress,
      isAvFlow, hasFullBodyPhotoOnIntake, heightInInches,
      weightInPounds, allergies, medications, medicalConditons, bloodPressure,
      dosespotSyncStatus,
      hasLabsOnIntake, voucherId, unknownFields)
}


/**
 * JsName gives this overload its own JavaScript name, because the other message types here declare
 * orDefault extensions as well.
 */
@Export
@JsName("orDefaultForNakedCaseCreatedProto")
public fun NakedCaseCreatedProto?.orDefault() : NakedCaseCreatedProto =
    this ?: NakedCaseCreatedProto.defaultInstance


/**
 * The copy is made from plus, so its plain fields (caseId, patientId, caseType,
 * isSubscriptionCase, isUrgent) always win. Each nullable field takes plus's value when set and
 * otherwise keeps this one's. Example: if this.allergies is "nuts" and plus.allergies is null, the
 * result is "nuts"; if plus.allergies is "none", the result is "none". Unknown fields are combined
 * with this message's first, and a null or other-typed plus returns this.
 */
internal fun NakedCaseCreatedProto.protoMergeImpl(plus: Message?): NakedCaseCreatedProto = (plus as? NakedCaseCreatedProto)?.copy(
    referenceCaseId = plus.referenceCaseId ?: referenceCaseId,
    isChargeable = plus.isChargeable ?: isChargeable,
    isSync = plus.isSync ?: isSync,
    isSyncAddress = plus.isSyncAddress ?: isSyncAddress,
    isAvFlow = plus.isAvFlow ?: isAvFlow,
    hasFullBodyPhotoOnIntake = plus.hasFullBodyPhotoOnIntake ?: hasFullBodyPhotoOnIntake,
    heightInInches = plus.heightInInches ?: heightInInches,
    weightInPounds = plus.weightInPounds ?: weightInPounds,
    allergies = plus.allergies ?: allergies,
    medications = plus.medications ?: medications,
    medicalConditons = plus.medicalConditons ?: medicalConditons,
    bloodPressure = plus.bloodPressure ?: bloodPressure,
    dosespotSyncStatus = plus.dosespotSyncStatus ?: dosespotSyncStatus,
    hasLabsOnIntake = plus.hasLabsOnIntake ?: hasLabsOnIntake,
    voucherId = plus.voucherId ?: voucherId,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
