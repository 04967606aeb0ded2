/*
 * Decodes, defaults and merges MedicationsProto. Decoding reads four field numbers into locals and
 * then builds the message, so the order of fields on the wire does not matter. Several decoder
 * locals have names that differ from the constructor parameters they feed. For example,
 * sideEffects becomes glp1SideEffects and interestedInWeightLossMedication becomes
 * isInterestedInWeightLossMedication. Merging appends the lists, merges the date recursively and
 * lets the right side's enums win when they are set.
 */
package com.solveren.contracts.android.usermodel.baselined.health

import pbandk.Export
import pbandk.JsName

internal fun MedicationsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.usermodel.baselined.health.MedicationsProto {
    var sideEffects: pbandk.ListWithSize.Builder<com.solveren.contracts.android.usermodel.baselined.health.medications.MedicationsSideEffectEnumProto>? = null
    var glp1MedicationsStartedDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var glp1MedicationsStartedTimeRangeAtSignup: com.solveren.contracts.android.usermodel.baselined.health.medications.MedicationsStartedTimeRangeProto.Value? = null
    var interestedInWeightLossMedication: com.solveren.contracts.android.usermodel.baselined.health.medications.MedicationWeightLossInterestProto.Value? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> glp1MedicationsStartedTimeRangeAtSignup = fieldValue as com.solveren.contracts.android.usermodel.baselined.health.medications.MedicationsStartedTimeRangeProto.Value
            // Each field-2 occurrence arrives as a sequence and is appended to one builder,
            // created the first time field 2 is seen. So chunks [A] then [B, C] yield [A, B, C].
            2 -> sideEffects = (sideEffects ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.usermodel.baselined.health.medications.MedicationsSideEffectEnumProto> }
            3 -> glp1MedicationsStartedDate = fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            4 -> interestedInWeightLossMedication = fieldValue as com.solveren.contracts.android.usermodel.baselined.health.medications.MedicationWeightLossInterestProto.Value
        }
    }
    return MedicationsProto(
        glp1SideEffects = pbandk.ListWithSize.Builder.fixed(sideEffects),
        glp1MedicationsStartedDate = glp1MedicationsStartedDate,
        glp1MedicationsStartedTimeRangeAtSignup = glp1MedicationsStartedTimeRangeAtSignup,
        isInterestedInWeightLossMedication = interestedInWeightLossMedication,
        unknownFields = unknownFields
    )
}

@Export @JsName("orDefaultMedicationsProto")
fun MedicationsProto?.orDefault(): com.solveren.contracts.android.usermodel.baselined.health.MedicationsProto =
    this ?: com.solveren.contracts.android.usermodel.baselined.health.MedicationsProto.Companion.defaultInstance

/**
 * A null or non-MedicationsProto argument returns this unchanged. Otherwise the copy starts from
 * the right-hand message.
 */
internal fun MedicationsProto.protoMergeImpl(plus: pbandk.Message?): MedicationsProto = (plus as? com.solveren.contracts.android.usermodel.baselined.health.MedicationsProto)?.let {
    it.copy(
        glp1SideEffects = glp1SideEffects + it.glp1SideEffects,
        glp1MedicationsStartedDate = glp1MedicationsStartedDate?.plus(it.glp1MedicationsStartedDate) ?: it.glp1MedicationsStartedDate,
        glp1MedicationsStartedTimeRangeAtSignup = it.glp1MedicationsStartedTimeRangeAtSignup ?: glp1MedicationsStartedTimeRangeAtSignup,
        isInterestedInWeightLossMedication = it.isInterestedInWeightLossMedication ?: isInterestedInWeightLossMedication,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
