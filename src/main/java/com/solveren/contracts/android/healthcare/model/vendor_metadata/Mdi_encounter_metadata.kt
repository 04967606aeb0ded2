/*
 * Decodes and merges MdiEncounterMetadataProto messages and gives callers a null-safe default.
 * decodeWithImpl gathers each field into a local variable and builds one immutable instance at the
 * end. protoMergeImpl combines two instances field by field. Most fields are nullable, so an
 * absent field stays null, and a merge can tell it apart from a field that was sent.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns this unchanged when plus is null or a different message type. Otherwise the result
 * starts from plus, and each nullable field takes plus's value if it is set, or else this one's.
 * For example, this.isSync = true with plus.isSync = null gives true. encounterId and fields 2 and
 * 3 are not listed, so they always come from plus, even when plus holds "" or false. In
 * unknownFields, plus's entries replace this one's when the numbers match.
 */
internal fun MdiEncounterMetadataProto.protoMergeImpl(plus: Message?): MdiEncounterMetadataProto = (plus as? MdiEncounterMetadataProto)?.let {
    it.copy(
        isChargeable = it.isChargeable ?: isChargeable,
        isSync = it.isSync ?: isSync,
        isSyncAddress = it.isSyncAddress ?: isSyncAddress,
        isAvFlow = it.isAvFlow ?: isAvFlow,
        hasFullBodyPhotoOnIntake = it.hasFullBodyPhotoOnIntake ?: hasFullBodyPhotoOnIntake,
        heightInInches = it.heightInInches ?: heightInInches,
        weightInPounds = it.weightInPounds ?: weightInPounds,
        allergies = it.allergies ?: allergies,
        medications = it.medications ?: medications,
        medicalConditons = it.medicalConditons ?: medicalConditons,
        bloodPressure = it.bloodPressure ?: bloodPressure,
        dosespotSyncStatus = it.dosespotSyncStatus ?: dosespotSyncStatus,
        hasLabsOnIntake = it.hasLabsOnIntake ?: hasLabsOnIntake,
        voucherId = it.voucherId ?: voucherId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun MdiEncounterMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): MdiEncounterMetadataProto {
    // The first three fields are non-null, so they stay "" and false when the input does not
    // contain them.
    var encounterId = ""
    var field2 = false
    var field3 = false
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
    // readMessage calls the lambda once for each field it reads, so a field number sent twice
    // keeps the last value. Fields the descriptor does not know are returned in the unknown-fields
    // map.
    val unknownFields = u.readMessage<MdiEncounterMetadataProto>(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> encounterId = _fieldValue as String
            2 -> field2 = _fieldValue as Boolean
            3 -> field3 = _fieldValue as Boolean
            4 -> isChargeable = _fieldValue as Boolean
            5 -> isSync = _fieldValue as Boolean
            6 -> isSyncAddress = _fieldValue as Boolean
            7 -> isAvFlow = _fieldValue as Boolean
            8 -> hasFullBodyPhotoOnIntake = _fieldValue as Boolean
            9 -> heightInInches = _fieldValue as Int
            10 -> weightInPounds = _fieldValue as Int
            11 -> allergies = _fieldValue as String
            12 -> medications = _fieldValue as String
            13 -> medicalConditons = _fieldValue as String
            14 -> bloodPressure = _fieldValue as String
            15 -> dosespotSyncStatus = _fieldValue as String
            16 -> hasLabsOnIntake = _fieldValue as Boolean
            17 -> voucherId = _fieldValue as String
        }
    }
    return MdiEncounterMetadataProto(
        encounterId,
        field2,
        field3,
        isChargeable = isChargeable,
        isSync = isSync,
        isSyncAddress = isSyncAddress,
        isAvFlow = isAvFlow,
        hasFullBodyPhotoOnIntake = hasFullBodyPhotoOnIntake,
        heightInInches = heightInInches,
        weightInPounds = weightInPounds,
        allergies = allergies,
        medications = medications,
        medicalConditons = medicalConditons,
        bloodPressure = bloodPressure,
        dosespotSyncStatus = dosespotSyncStatus,
        hasLabsOnIntake = hasLabsOnIntake,
        voucherId = voucherId,
        unknownFields = unknownFields
    )
}

/**
 * Lets callers read from a possibly null message without a null check by falling back to the
 * shared default instance.
 */
@Export
@JsName("orDefaultMdiEncounterMetadataProto")
fun MdiEncounterMetadataProto?.orDefault() = this ?: MdiEncounterMetadataProto.defaultInstance
