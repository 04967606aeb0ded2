/*
 * Turns decoded protobuf field values into GoalTargetProto and its nested target messages, merges
 * two instances of each, and supplies non-null fallbacks. Each decodeWithImpl starts its locals at
 * proto3 defaults, lets the decoder's readMessage call back once per field with its number and
 * typed value, and builds the message from whatever was assigned plus the unknown fields
 * readMessage returns. Each protoMergeImpl returns the receiver unchanged when the other message
 * is null or of another type. Otherwise it copies the other message, keeps the receiver's value
 * only where the other's nullable field is null, and appends unknown fields with the receiver's
 * first.
 */
package com.solveren.contracts.android.tools.goals

import pbandk.Export
import pbandk.JsName

/**
 * A null receiver yields the shared defaultInstance, so callers can read fields without a null
 * check; the functions below follow the same pattern for each nested target type.
 */
@JsName("GoalTargetProtoToUseDelete")
@Export
fun GoalTargetProto?.orDefault(): GoalTargetProto = this ?: GoalTargetProto.defaultInstance

@JsName("CaloriesTargetToUseDelete")
@Export
fun GoalTargetProto.CaloriesTarget?.orDefault(): GoalTargetProto.CaloriesTarget = this ?: GoalTargetProto.CaloriesTarget.defaultInstance

@JsName("GreenCaloriesTargetToUseDelete")
@Export
fun GoalTargetProto.GreenCaloriesTarget?.orDefault(): GoalTargetProto.GreenCaloriesTarget = this ?: GoalTargetProto.GreenCaloriesTarget.defaultInstance

@JsName("MedicationTargetToUseDelete")
@Export
fun GoalTargetProto.MedicationTarget?.orDefault(): GoalTargetProto.MedicationTarget = this ?: GoalTargetProto.MedicationTarget.defaultInstance

@JsName("BloodGlucoseTargetToUseDelete")
@Export
fun GoalTargetProto.BloodGlucoseTarget?.orDefault(): GoalTargetProto.BloodGlucoseTarget = this ?: GoalTargetProto.BloodGlucoseTarget.defaultInstance

/**
 * BloodGlucoseRange is nested inside OutOfRangeBloodGlucoseTarget, so its default is reached
 * through that type.
 */
@JsName("OutOfRangeBloodGlucoseTarget_BloodGlucoseRangeToUseDelete")
@Export
fun GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange?.orDefault(): GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange = this ?: GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange.defaultInstance

@JsName("WaterTargetToUseDelete")
@Export
fun GoalTargetProto.WaterTarget?.orDefault(): GoalTargetProto.WaterTarget = this ?: GoalTargetProto.WaterTarget.defaultInstance

@JsName("OutOfRangeBloodGlucoseTargetToUseDelete")
@Export
fun GoalTargetProto.OutOfRangeBloodGlucoseTarget?.orDefault(): GoalTargetProto.OutOfRangeBloodGlucoseTarget = this ?: GoalTargetProto.OutOfRangeBloodGlucoseTarget.defaultInstance

@JsName("StepTargetToUseDelete")
@Export
fun GoalTargetProto.StepTarget?.orDefault(): GoalTargetProto.StepTarget = this ?: GoalTargetProto.StepTarget.defaultInstance

internal fun GoalTargetProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GoalTargetProto {
    // Stays null when none of fields 1 to 7 is present, giving a message with no target. Each
    // matching field overwrites it, so input carrying field 1 and then field 5 yields only the
    // StepTarget.
    var target: GoalTargetProto.Target<*>? = null

    // Field numbers outside 1 to 7 match no branch here; only the unknownFields returned by
    // readMessage reaches the constructor.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // The cast expects the decoder to hand over an already built CaloriesTarget for field
            // 1; a value of another type would throw ClassCastException.
            1 -> target = GoalTargetProto.Target.CaloriesTarget(fieldValue as GoalTargetProto.CaloriesTarget)
            2 -> target = GoalTargetProto.Target.MedicationTarget(fieldValue as GoalTargetProto.MedicationTarget)
            3 -> target = GoalTargetProto.Target.BloodGlucoseTarget(fieldValue as GoalTargetProto.BloodGlucoseTarget)
            4 -> target = GoalTargetProto.Target.WaterTarget(fieldValue as GoalTargetProto.WaterTarget)
            5 -> target = GoalTargetProto.Target.StepTarget(fieldValue as GoalTargetProto.StepTarget)
            6 -> target = GoalTargetProto.Target.OutOfRangeBloodGlucoseTarget(fieldValue as GoalTargetProto.OutOfRangeBloodGlucoseTarget)
            7 -> target = GoalTargetProto.Target.GreenCaloriesTarget(fieldValue as GoalTargetProto.GreenCaloriesTarget)
        }
    }

    return GoalTargetProto(target, unknownFields)
}

// Oneof values of the same kind are merged; otherwise the other message's target wins when set.
internal fun GoalTargetProto.protoMergeImpl(plus: pbandk.Message?): GoalTargetProto = (plus as? GoalTargetProto)?.let {
    // The result starts as a copy of the other message, and only the when below decides whether
    // the receiver's target survives.
    it.copy(
        target = when {
            // Mixed kinds fall to the else branch. A Water target merged with a Step target yields
            // the Step target, while a Water target merged with a message whose target is null
            // keeps the Water target.
            target is GoalTargetProto.Target.CaloriesTarget && it.target is GoalTargetProto.Target.CaloriesTarget -> GoalTargetProto.Target.CaloriesTarget((target as GoalTargetProto.Target.CaloriesTarget).value.plus((it.target as GoalTargetProto.Target.CaloriesTarget).value))
            target is GoalTargetProto.Target.MedicationTarget && it.target is GoalTargetProto.Target.MedicationTarget -> GoalTargetProto.Target.MedicationTarget((target as GoalTargetProto.Target.MedicationTarget).value.plus((it.target as GoalTargetProto.Target.MedicationTarget).value))
            target is GoalTargetProto.Target.BloodGlucoseTarget && it.target is GoalTargetProto.Target.BloodGlucoseTarget -> GoalTargetProto.Target.BloodGlucoseTarget((target as GoalTargetProto.Target.BloodGlucoseTarget).value.plus((it.target as GoalTargetProto.Target.BloodGlucoseTarget).value))
            target is GoalTargetProto.Target.WaterTarget && it.target is GoalTargetProto.Target.WaterTarget -> GoalTargetProto.Target.WaterTarget((target as GoalTargetProto.Target.WaterTarget).value.plus((it.target as GoalTargetProto.Target.WaterTarget).value))
            target is GoalTargetProto.Target.StepTarget && it.target is GoalTargetProto.Target.StepTarget -> GoalTargetProto.Target.StepTarget((target as GoalTargetProto.Target.StepTarget).value.plus((it.target as GoalTargetProto.Target.StepTarget).value))
            target is GoalTargetProto.Target.OutOfRangeBloodGlucoseTarget && it.target is GoalTargetProto.Target.OutOfRangeBloodGlucoseTarget -> GoalTargetProto.Target.OutOfRangeBloodGlucoseTarget((target as GoalTargetProto.Target.OutOfRangeBloodGlucoseTarget).value.plus((it.target as GoalTargetProto.Target.OutOfRangeBloodGlucoseTarget).value))
            target is GoalTargetProto.Target.GreenCaloriesTarget && it.target is GoalTargetProto.Target.GreenCaloriesTarget -> GoalTargetProto.Target.GreenCaloriesTarget((target as GoalTargetProto.Target.GreenCaloriesTarget).value.plus((it.target as GoalTargetProto.Target.GreenCaloriesTarget).value))
            else -> it.target ?: target
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GoalTargetProto.CaloriesTarget.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GoalTargetProto.CaloriesTarget {
    // Both start at 0, the proto3 default, so a message lacking field 1 or 2 decodes as 0 rather
    // than as absent.
    var mealId = 0
    var consumedAmount = 0

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> mealId = fieldValue as Int
            2 -> consumedAmount = fieldValue as Int
        }
    }

    return GoalTargetProto.CaloriesTarget(mealId, consumedAmount, unknownFields)
}

/**
 * Single-field variant: here consumedAmount is field 1, not field 2 as in CaloriesTarget.
 */
internal fun GoalTargetProto.GreenCaloriesTarget.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GoalTargetProto.GreenCaloriesTarget {
    var consumedAmount = 0

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> consumedAmount = fieldValue as Int
        }
    }

    return GoalTargetProto.GreenCaloriesTarget(consumedAmount, unknownFields)
}

/**
 * Only unknownFields is combined. The copy takes mealId and consumedAmount from the other message
 * even when they are 0, so merging (mealId 3, consumedAmount 10) with (0, 5) gives (0, 5).
 */
internal fun GoalTargetProto.CaloriesTarget.protoMergeImpl(plus: pbandk.Message?): GoalTargetProto.CaloriesTarget = (plus as? GoalTargetProto.CaloriesTarget)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same shape as the CaloriesTarget merge: the other message's consumedAmount replaces the
 * receiver's outright.
 */
internal fun GoalTargetProto.GreenCaloriesTarget.protoMergeImpl(plus: pbandk.Message?): GoalTargetProto.GreenCaloriesTarget = (plus as? GoalTargetProto.GreenCaloriesTarget)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GoalTargetProto.MedicationTarget.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GoalTargetProto.MedicationTarget {
    var dosageMg = 0
    // These three are nullable, so an absent string field stays null and the merge below can tell
    // it apart from a present one.
    var externalMedicationId: String? = null
    var internalDrugId: String? = null
    var medicationName: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> dosageMg = fieldValue as Int
            2 -> externalMedicationId = fieldValue as String?
            3 -> internalDrugId = fieldValue as String?
            4 -> medicationName = fieldValue as String?
        }
    }

    return GoalTargetProto.MedicationTarget(dosageMg, externalMedicationId, internalDrugId, medicationName, unknownFields)
}

/**
 * dosageMg has no null state and is taken from the other message. Each string falls back to the
 * receiver's value only when the other's is null, so (dosage 5, name "A") merged with (10, null)
 * gives dosage 10, name "A".
 */
internal fun GoalTargetProto.MedicationTarget.protoMergeImpl(plus: pbandk.Message?): GoalTargetProto.MedicationTarget = (plus as? GoalTargetProto.MedicationTarget)?.let {
    it.copy(
        externalMedicationId = it.externalMedicationId ?: externalMedicationId,
        internalDrugId = it.internalDrugId ?: internalDrugId,
        medicationName = it.medicationName ?: medicationName,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * mgDl is field 1; a message without it decodes as 0.
 */
internal fun GoalTargetProto.BloodGlucoseTarget.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GoalTargetProto.BloodGlucoseTarget {
    var mgDl = 0

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> mgDl = fieldValue as Int
        }
    }

    return GoalTargetProto.BloodGlucoseTarget(mgDl, unknownFields)
}

/**
 * mgDl is a plain Int, so the other message's value wins without a presence check.
 */
internal fun GoalTargetProto.BloodGlucoseTarget.protoMergeImpl(plus: pbandk.Message?): GoalTargetProto.BloodGlucoseTarget = (plus as? GoalTargetProto.BloodGlucoseTarget)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange {
    // Nullable bounds let a range hold only one side, for example a minimum with no maximum.
    var minMgDl: Int? = null
    var maxMgDl: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> minMgDl = fieldValue as Int?
            2 -> maxMgDl = fieldValue as Int?
        }
    }

    return GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange(minMgDl, maxMgDl, unknownFields)
}

/**
 * Each bound comes from the other range when set and is kept otherwise: min 70, max 180 merged
 * with min null, max 200 gives min 70, max 200.
 */
internal fun GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange.protoMergeImpl(plus: pbandk.Message?): GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange = (plus as? GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange)?.let {
    it.copy(
        minMgDl = it.minMgDl ?: minMgDl,
        maxMgDl = it.maxMgDl ?: maxMgDl,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GoalTargetProto.WaterTarget.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GoalTargetProto.WaterTarget {
    // The .0 literal types the local as Double, which matches the cast on field 1.
    var ounces = .0

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> ounces = fieldValue as Double
        }
    }

    return GoalTargetProto.WaterTarget(ounces, unknownFields)
}

/**
 * ounces is a non-null Double, so the other message's value wins, including 0.0.
 */
internal fun GoalTargetProto.WaterTarget.protoMergeImpl(plus: pbandk.Message?): GoalTargetProto.WaterTarget = (plus as? GoalTargetProto.WaterTarget)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GoalTargetProto.OutOfRangeBloodGlucoseTarget.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GoalTargetProto.OutOfRangeBloodGlucoseTarget {
    // Stays null until field 1 arrives. A second field 1 overwrites the earlier range instead of
    // merging with it.
    var range: GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> range = fieldValue as GoalTargetProto.OutOfRangeBloodGlucoseTarget.BloodGlucoseRange?
        }
    }

    return GoalTargetProto.OutOfRangeBloodGlucoseTarget(range, unknownFields)
}

/**
 * When the receiver has a range, it is combined with the other's through plus, which accepts a
 * null argument. When the receiver has none, the other's range is used, and that range may be
 * null.
 */
internal fun GoalTargetProto.OutOfRangeBloodGlucoseTarget.protoMergeImpl(plus: pbandk.Message?): GoalTargetProto.OutOfRangeBloodGlucoseTarget = (plus as? GoalTargetProto.OutOfRangeBloodGlucoseTarget)?.let {
    it.copy(
        range = range?.plus(it.range) ?: it.range,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GoalTargetProto.StepTarget.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GoalTargetProto.StepTarget {
    // A missing field 1 decodes as a count of 0.
    var count = 0

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> count = fieldValue as Int
        }
    }

    return GoalTargetProto.StepTarget(count, unknownFields)
}

/**
 * count is taken from the other message outright, so merging 8000 steps with 0 gives 0, not a sum.
 */
internal fun GoalTargetProto.StepTarget.protoMergeImpl(plus: pbandk.Message?): GoalTargetProto.StepTarget = (plus as? GoalTargetProto.StepTarget)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
