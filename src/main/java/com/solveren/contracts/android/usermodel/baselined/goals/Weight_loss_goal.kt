/*
 * Merges and decodes the weight-loss goal message and its nested reason message, and maps a null
 * of either type to its shared default. Decoding collects each known tag into a local nullable
 * variable and builds the immutable object only after readMessage finishes. Merging follows
 * protobuf rules: a scalar set in the other message wins, and nested messages are merged through
 * plus instead of being replaced. The unknown fields of both messages are combined, and the other
 * message's entries win on equal tags.
 */
package com.solveren.contracts.android.usermodel.baselined.goals

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns this unchanged when other is null or of another type. For example, this
 * {improveHealth=true} merged with other {improveHealth=null, feelBetter=false} gives
 * {improveHealth=true, feelBetter=false}.
 */
internal fun WeightLossGoalProto.WeightLossReason.protoMergeImpl(other: Message?): WeightLossGoalProto.WeightLossReason {
    if (other !is WeightLossGoalProto.WeightLossReason) return this
    return copy(
        improveAppearance = other.improveAppearance ?: improveAppearance,
        improveHealth = other.improveHealth ?: improveHealth,
        improveSocialLife = other.improveSocialLife ?: improveSocialLife,
        feelBetter = other.feelBetter ?: feelBetter,
        unknownFields = unknownFields + other.unknownFields
    )
}

internal fun WeightLossGoalProto.WeightLossReason.Companion.decodeWithImpl(u: MessageDecoder): WeightLossGoalProto.WeightLossReason {
    var improveAppearance: Boolean? = null
    var improveHealth: Boolean? = null
    var improveSocialLife: Boolean? = null
    var feelBetter: Boolean? = null

    // readMessage calls the lambda once for each field it reads, so a tag that appears twice keeps
    // its last value. The map it returns holds the tags this when does not handle.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> improveAppearance = _fieldValue as Boolean
            2 -> improveHealth = _fieldValue as Boolean
            3 -> improveSocialLife = _fieldValue as Boolean
            4 -> feelBetter = _fieldValue as Boolean
        }
    }
    return WeightLossGoalProto.WeightLossReason(
        improveAppearance = improveAppearance,
        improveHealth = improveHealth,
        improveSocialLife = improveSocialLife,
        feelBetter = feelBetter,
        unknownFields = unknownFields
    )
}

/**
 * If this message has no date or reason, the other message's value is taken as it is. For example,
 * this {startWeightInKg=90} merged with other {targetWeightInKg=75} gives {startWeightInKg=90,
 * targetWeightInKg=75}.
 */
internal fun WeightLossGoalProto.protoMergeImpl(other: Message?): WeightLossGoalProto {
    if (other !is WeightLossGoalProto) return this
    return copy(
        targetWeightDate = targetWeightDate?.plus(other.targetWeightDate) ?: other.targetWeightDate,
        weightLossImportantDate = weightLossImportantDate?.plus(other.weightLossImportantDate) ?: other.weightLossImportantDate,
        weightLossReason = weightLossReason?.plus(other.weightLossReason) ?: other.weightLossReason,
        startWeightInKg = other.startWeightInKg ?: startWeightInKg,
        targetWeightInKg = other.targetWeightInKg ?: targetWeightInKg,
        weightLossSpeedPerWeekInKg = other.weightLossSpeedPerWeekInKg ?: weightLossSpeedPerWeekInKg,
        weightLossImportantDateDescription = other.weightLossImportantDateDescription ?: weightLossImportantDateDescription,
        unknownFields = unknownFields + other.unknownFields
    )
}

internal fun WeightLossGoalProto.Companion.decodeWithImpl(u: MessageDecoder): WeightLossGoalProto {
    var startWeightInKg: Float? = null
    var targetWeightInKg: Float? = null
    var targetWeightDate: CivilDateProto? = null
    var weightLossSpeedPerWeekInKg: Float? = null
    var weightLossImportantDate: CivilDateProto? = null
    var weightLossImportantDateDescription: String? = null
    var weightLossReason: WeightLossGoalProto.WeightLossReason? = null

    // Fields can arrive in any order, which is why each value is first kept in a var and the
    // object is built only at the end. Each cast depends on the type declared for that tag in the
    // descriptor.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> startWeightInKg = _fieldValue as Float
            2 -> targetWeightInKg = _fieldValue as Float
            3 -> targetWeightDate = _fieldValue as CivilDateProto
            4 -> weightLossSpeedPerWeekInKg = _fieldValue as Float
            5 -> weightLossImportantDate = _fieldValue as CivilDateProto
            6 -> weightLossImportantDateDescription = _fieldValue as String
            7 -> weightLossReason = _fieldValue as WeightLossGoalProto.WeightLossReason
        }
    }
    return WeightLossGoalProto(
        startWeightInKg = startWeightInKg,
        targetWeightInKg = targetWeightInKg,
        targetWeightDate = targetWeightDate,
        weightLossSpeedPerWeekInKg = weightLossSpeedPerWeekInKg,
        weightLossImportantDate = weightLossImportantDate,
        weightLossImportantDateDescription = weightLossImportantDateDescription,
        weightLossReason = weightLossReason,
        unknownFields = unknownFields
    )
}

/**
 * Lets callers read fields without checking for null. The JS name is needed because both overloads
 * are named orDefault and would clash when exported.
 */
@Export
@JsName("WeightLossGoalProtoNullableOrDefault")
fun WeightLossGoalProto?.orDefault(): WeightLossGoalProto = this ?: WeightLossGoalProto.defaultInstance

/**
 * Like the helper above, this falls back to the nested reason type's own shared default instance.
 */
@Export
@JsName("WeightLossGoalProtoWeightLossReasonNullableOrDefault")
fun WeightLossGoalProto.WeightLossReason?.orDefault(): WeightLossGoalProto.WeightLossReason = this ?: WeightLossGoalProto.WeightLossReason.defaultInstance
