/*
 * Supplies null-safe defaults, merging and wire decoding for an encounter metadata message whose
 * five fields are all nullable, so an absent field stays null rather than becoming empty. Decoding
 * fills locals by field number, and merging layers a second message's set fields over this one.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultBelugaEncounterMetadataProto")
fun BelugaEncounterMetadataProto?.orDefault(): BelugaEncounterMetadataProto = this ?: BelugaEncounterMetadataProto.defaultInstance

/**
 * Only a message of the same type merges; null or any other type returns this unchanged. Each
 * field takes the other message's value unless that is null, so other allergies null keeps this
 * allergies.
 */
internal fun BelugaEncounterMetadataProto.protoMergeImpl(plus: Message?): BelugaEncounterMetadataProto = (plus as? BelugaEncounterMetadataProto)?.let {
    it.copy(
        allergies = it.allergies ?: allergies,
        medications = it.medications ?: medications,
        medicalConditons = it.medicalConditons ?: medicalConditons,
        bloodPressure = it.bloodPressure ?: bloodPressure,
        hasLabsOnIntake = it.hasLabsOnIntake ?: hasLabsOnIntake,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun BelugaEncounterMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): BelugaEncounterMetadataProto {
    var allergies: String? = null
    var medications: String? = null
    var medicalConditons: String? = null
    var bloodPressure: String? = null
    var hasLabsOnIntake: Boolean? = null

    // Field numbers 1 to 5 fill the locals, and a number seen twice keeps its last value;
    // readMessage returns the unknown fields it collected.
    val unknownFields = u.readMessage(this) { fieldNumber, message ->
        when (fieldNumber) {
            1 -> allergies = message as String
            2 -> medications = message as String
            3 -> medicalConditons = message as String
            4 -> bloodPressure = message as String
            5 -> hasLabsOnIntake = message as Boolean
        }
    }
    return BelugaEncounterMetadataProto(allergies, medications, medicalConditons, bloodPressure, hasLabsOnIntake, unknownFields)
}
