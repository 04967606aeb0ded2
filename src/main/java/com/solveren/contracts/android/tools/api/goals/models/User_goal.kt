/*
 * Decodes and merges the user goal protobuf message and its four metadata sub-messages, and gives
 * null-safe defaults for each. Each decodeWithImpl reads fields by number from a MessageDecoder
 * into local variables preset to proto defaults, keeps fields it does not recognise as
 * unknownFields, and builds the immutable message at the end. Each protoMergeImpl folds a second
 * message of the same type into the receiver, and a null or differently typed argument returns the
 * receiver unchanged. The metadata field is a oneof, held as one of four Metadata wrapper cases.
 */
package com.solveren.contracts.android.tools.api.goals.models

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Falls back to the shared default instance when the receiver is null; JsName gives each overload
 * a distinct exported name, since JavaScript has no overloading.
 */
@Export
@JsName("orDefaultUserGoal")
public fun UserGoalProto?.orDefault(): UserGoalProto = this ?: UserGoalProto.defaultInstance

/**
 * Merges by copying the incoming message, so goalId comes from other. Nested enableOn and
 * disableOn are merged with plus when the receiver has them, else other's value is used. A null
 * userGoalId in other keeps the receiver's.
 */
internal fun UserGoalProto.protoMergeImpl(other: Message?): UserGoalProto = (other as? UserGoalProto)?.let {
    var metadataResult = metadata
    // When both sides hold the same metadata case, the inner messages are merged with plus; for
    // example, two MedMetadata values concatenate their medicationNames lists. Otherwise, such as
    // Water on one side and Step on the other, other's case replaces the receiver's, and the
    // receiver's is kept only when other has none.
    when {
        metadata is UserGoalProto.Metadata.MedMetadata && other.metadata is UserGoalProto.Metadata.MedMetadata -> metadataResult = UserGoalProto.Metadata.MedMetadata((metadata as UserGoalProto.Metadata.MedMetadata).value + (other.metadata as UserGoalProto.Metadata.MedMetadata).value)
        metadata is UserGoalProto.Metadata.WaterMetadata && other.metadata is UserGoalProto.Metadata.WaterMetadata -> metadataResult = UserGoalProto.Metadata.WaterMetadata((metadata as UserGoalProto.Metadata.WaterMetadata).value + (other.metadata as UserGoalProto.Metadata.WaterMetadata).value)
        metadata is UserGoalProto.Metadata.StepMetadata && other.metadata is UserGoalProto.Metadata.StepMetadata -> metadataResult = UserGoalProto.Metadata.StepMetadata((metadata as UserGoalProto.Metadata.StepMetadata).value + (other.metadata as UserGoalProto.Metadata.StepMetadata).value)
        metadata is UserGoalProto.Metadata.GreenCaloriesMetadata && other.metadata is UserGoalProto.Metadata.GreenCaloriesMetadata -> metadataResult = UserGoalProto.Metadata.GreenCaloriesMetadata((metadata as UserGoalProto.Metadata.GreenCaloriesMetadata).value + (other.metadata as UserGoalProto.Metadata.GreenCaloriesMetadata).value)
        else -> metadataResult = other.metadata ?: metadata
    }
    // goalId is taken from the incoming message
    it.copy(
        enableOn = enableOn?.plus(other.enableOn) ?: other.enableOn,
        disableOn = disableOn?.plus(other.disableOn) ?: other.disableOn,
        userGoalId = other.userGoalId ?: userGoalId,
        metadata = metadataResult,
        unknownFields = unknownFields + other.unknownFields
    )
}
   ?: this

@Export
@JsName("orDefaultMedMetadata")
public fun UserGoalProto.MedMetadata?.orDefault(): UserGoalProto.MedMetadata = this ?: UserGoalProto.MedMetadata.defaultInstance

@Export
@JsName("orDefaultWaterMetadata")
public fun UserGoalProto.WaterMetadata?.orDefault(): UserGoalProto.WaterMetadata = this ?: UserGoalProto.WaterMetadata.defaultInstance

@Export
@JsName("orDefaultStepMetadata")
public fun UserGoalProto.StepMetadata?.orDefault(): UserGoalProto.StepMetadata = this ?: UserGoalProto.StepMetadata.defaultInstance

@Export
@JsName("orDefaultGreenCaloriesMetadata")
public fun UserGoalProto.GreenCaloriesMetadata?.orDefault(): UserGoalProto.GreenCaloriesMetadata = this
   ?: UserGoalProto.GreenCaloriesMetadata.defaultInstance

/**
 * Starts from proto defaults: goal id 0, absent dates and id, and no metadata case.
 */
internal fun UserGoalProto.Companion.decodeWithImpl(u: MessageDecoder): UserGoalProto {
    var goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0)
    var enableOn: CivilDateTimeProto? = null
    var disableOn: CivilDateTimeProto? = null
    var userGoalId: String? = null
    var metadata: UserGoalProto.Metadata<*>? = null

    // readMessage calls the lambda once per known field with an already decoded value and returns
    // the fields it could not map.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when(fieldNumber) {
            1 -> goalId = value as GoalIdEnumProto.Value
            2 -> enableOn = value as CivilDateTimeProto
            3 -> disableOn = value as CivilDateTimeProto
            5 -> userGoalId = value as String
            // Fields 4, 6, 7 and 8 form the metadata oneof; if several appear on the wire, the
            // last one read wins, since each overwrites metadata.
            4 -> metadata = UserGoalProto.Metadata.MedMetadata(value as UserGoalProto.MedMetadata)
            6 -> metadata = UserGoalProto.Metadata.WaterMetadata(value as UserGoalProto.WaterMetadata)
            7 -> metadata = UserGoalProto.Metadata.StepMetadata(value as UserGoalProto.StepMetadata)
            8 -> metadata = UserGoalProto.Metadata.GreenCaloriesMetadata(value as UserGoalProto.GreenCaloriesMetadata)
        }
    }

    // Arguments are positional, so their order must match the constructor: goalId, enableOn,
    // disableOn, userGoalId, metadata, unknownFields.
    return UserGoalProto(goalId, enableOn, disableOn, userGoalId, metadata, unknownFields)
}

internal fun UserGoalProto.MedMetadata.Companion.decodeWithImpl(u: MessageDecoder): UserGoalProto.MedMetadata {
    var medicationNames: pbandk.ListWithSize.Builder<String>? = null
    var externalMedicationId: String? = null
    var internalDrugId: String? = null
    var medicationName: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when(fieldNumber) {
            // The builder stays null until field 1 first appears; each later occurrence appends,
            // so names split across several records are concatenated in order.
            1 -> medicationNames = (medicationNames ?: pbandk.ListWithSize.Builder()).apply { this.addAll(value as kotlin.sequences.Sequence<String>) }
            2 -> externalMedicationId = value as String
            3 -> internalDrugId = value as String
            4 -> medicationName = value as String
        }
    }

    // fixed turns the accumulated builder, which is null when field 1 never appeared, into the
    // final list.
    return UserGoalProto.MedMetadata(pbandk.ListWithSize.Builder.fixed(medicationNames), externalMedicationId, internalDrugId, medicationName, unknownFields)
}

/**
 * Lists are concatenated with the receiver's names first; each string field takes other's value
 * unless that value is null.
 */
internal fun UserGoalProto.MedMetadata.protoMergeImpl(other: Message?): UserGoalProto.MedMetadata = (other as? UserGoalProto.MedMetadata)?.let {
    copy(
        medicationNames = medicationNames + other.medicationNames,
        externalMedicationId = other.externalMedicationId ?: externalMedicationId,
        internalDrugId = other.internalDrugId ?: internalDrugId,
        medicationName = other.medicationName ?: medicationName,
        unknownFields = unknownFields + other.unknownFields
    )
}
   ?: this

internal fun UserGoalProto.WaterMetadata.Companion.decodeWithImpl(u: MessageDecoder): UserGoalProto.WaterMetadata {
    // 0.0 is the proto default kept when field 1 is absent.
    var value = 0.0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> value = fieldValue as Double
        }
    }

    return UserGoalProto.WaterMetadata(value, unknownFields)
}

/**
 * Copies the incoming message, so its value replaces the receiver's even when it is 0.0; only
 * unknown fields are combined.
 */
internal fun UserGoalProto.WaterMetadata.protoMergeImpl(other: Message?): UserGoalProto.WaterMetadata = (other as? UserGoalProto.WaterMetadata)?.let {
    it.copy(unknownFields = unknownFields + other.unknownFields)
}
   ?: this

internal fun UserGoalProto.StepMetadata.Companion.decodeWithImpl(u: MessageDecoder): UserGoalProto.StepMetadata {
    var value = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> value = fieldValue as Int
        }
    }

    return UserGoalProto.StepMetadata(value, unknownFields)
}

/**
 * As with water metadata, other's step count wins outright rather than being added: merging 500
 * into 300 gives 500.
 */
internal fun UserGoalProto.StepMetadata.protoMergeImpl(other: Message?): UserGoalProto.StepMetadata = (other as? UserGoalProto.StepMetadata)?.let {
    it.copy(unknownFields = unknownFields + other.unknownFields)
}
   ?: this

/**
 * Reads only field 1 as an Int; when the field is missing, the value stays 0.
 */
internal fun UserGoalProto.GreenCaloriesMetadata.Companion.decodeWithImpl(u: MessageDecoder): UserGoalProto.GreenCaloriesMetadata {
    var value = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> value = fieldValue as Int
        }
    }

    return UserGoalProto.GreenCaloriesMetadata(value, unknownFields)
}

/**
 * Same rule as the other scalar metadata: other's calorie value replaces the receiver's, and
 * unknown fields are concatenated.
 */
internal fun UserGoalProto.GreenCaloriesMetadata.protoMergeImpl(other: Message?): UserGoalProto.GreenCaloriesMetadata = (other as? UserGoalProto.GreenCaloriesMetadata)?.let {
    it.copy(unknownFields = unknownFields + other.unknownFields)
}
   ?: this
