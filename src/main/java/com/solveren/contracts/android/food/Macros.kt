/*
 * Implements the pbandk helpers for five macro and nutrition messages: a null-to-default accessor,
 * a merge and a decoder for each. Every decoder collects known fields into nullable locals through
 * readMessage, and anything it does not match ends up in the unknown fields before the message is
 * built. Every merge lets set scalars in plus win, merges nested messages with plus, and
 * concatenates unknown fields. If plus is null or of another type, the merge returns the receiver
 * unchanged.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the receiver, or the shared default instance when it is null, so callers can read fields
 * without null checks; JsName gives each overload its own name in JavaScript.
 */
@Export
@JsName("orDefaultMacroNameProto")
fun MacroNameProto?.orDefault() =
    this ?: MacroNameProto.defaultInstance

/**
 * The copy starts from plus, so any field not named in copy would take plus's value; here only
 * unknown fields exist, with the receiver's placed before plus's.
 */
internal fun MacroNameProto.protoMergeImpl(plus: Message?): MacroNameProto = (plus as? MacroNameProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MacroNameProto.Companion.decodeWithImpl(u: MessageDecoder): MacroNameProto {
    // No known fields: everything read ends up in the unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }

    return MacroNameProto(unknownFields)
}

@Export
@JsName("orDefaultMacroTrackerProto")
fun MacroTrackerProto?.orDefault() =
    this ?: MacroTrackerProto.defaultInstance

/**
 * When both timestamps exist, they are merged with plus; otherwise plus's value, possibly null, is
 * used. For name and enabled, plus wins only when set: with this.enabled true, plus.enabled null
 * gives true and plus.enabled false gives false.
 */
internal fun MacroTrackerProto.protoMergeImpl(plus: Message?): MacroTrackerProto = (plus as? MacroTrackerProto)?.let {
    it.copy(
        lastEnabledTime = lastEnabledTime?.plus(plus.lastEnabledTime) ?: plus.lastEnabledTime,
        name = plus.name ?: name,
        enabled = plus.enabled ?: enabled,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MacroTrackerProto.Companion.decodeWithImpl(u: MessageDecoder): MacroTrackerProto {
    // Locals start as null, so a field missing from the input stays null rather than taking a
    // default value.
    var lastEnabledTime: Timestamp? = null
    var name: MacroNameProto.Value? = null
    var enabled: Boolean? = null

    // The lambda runs once per matched field in input order, so if a field repeats, the later
    // plain assignment replaces the earlier value.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The casts assume the decoder yields these types for these numbers; a mismatch throws
            // ClassCastException.
            1 -> name = _fieldValue as MacroNameProto.Value
            2 -> enabled = _fieldValue as Boolean
            3 -> lastEnabledTime = _fieldValue as Timestamp
        }
    }

    // Constructor order differs from field numbers: lastEnabledTime, field 3, comes first.
    return MacroTrackerProto(lastEnabledTime, name, enabled, unknownFields)
}

@Export
@JsName("orDefaultMacroTrackersProto")
fun MacroTrackersProto?.orDefault() =
    this ?: MacroTrackersProto.defaultInstance

/**
 * Each tracker is merged with plus when the receiver has one, or else taken from plus as is, so a
 * tracker set on only one side survives.
 */
internal fun MacroTrackersProto.protoMergeImpl(plus: Message?): MacroTrackersProto = (plus as? MacroTrackersProto)?.let {
    it.copy(
        proteinTracker = proteinTracker?.plus(plus.proteinTracker) ?: plus.proteinTracker,
        carbTracker = carbTracker?.plus(plus.carbTracker) ?: plus.carbTracker,
        fatTracker = fatTracker?.plus(plus.fatTracker) ?: plus.fatTracker,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MacroTrackersProto.Companion.decodeWithImpl(u: MessageDecoder): MacroTrackersProto {
    var proteinTracker: MacroTrackerProto? = null
    var carbTracker: MacroTrackerProto? = null
    var fatTracker: MacroTrackerProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> proteinTracker = _fieldValue as MacroTrackerProto
            2 -> carbTracker = _fieldValue as MacroTrackerProto
            3 -> fatTracker = _fieldValue as MacroTrackerProto
        }
    }

    return MacroTrackersProto(proteinTracker, carbTracker, fatTracker, unknownFields)
}

@Export
@JsName("orDefaultCalorieBudgetMacroTargetsProto")
fun CalorieBudgetMacroTargetsProto?.orDefault() =
    this ?: CalorieBudgetMacroTargetsProto.defaultInstance

internal fun CalorieBudgetMacroTargetsProto.protoMergeImpl(plus: Message?): CalorieBudgetMacroTargetsProto =
    (plus as? CalorieBudgetMacroTargetsProto)?.let {
        // Example: this.proteinTargetPercentage 30f with plus's null keeps 30f; plus's 40f gives
        // 40f. The three values are merged independently.
        it.copy(
            proteinTargetPercentage = plus.proteinTargetPercentage ?: proteinTargetPercentage,
            carbsTargetPercentage = plus.carbsTargetPercentage ?: carbsTargetPercentage,
            fatTargetPercentage = plus.fatTargetPercentage ?: fatTargetPercentage,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun CalorieBudgetMacroTargetsProto.Companion.decodeWithImpl(u: MessageDecoder): CalorieBudgetMacroTargetsProto {
    var proteinTargetPercentage: Float? = null
    var carbsTargetPercentage: Float? = null
    var fatTargetPercentage: Float? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> proteinTargetPercentage = _fieldValue as Float
            2 -> carbsTargetPercentage = _fieldValue as Float
            3 -> fatTargetPercentage = _fieldValue as Float
        }
    }

    return CalorieBudgetMacroTargetsProto(proteinTargetPercentage, carbsTargetPercentage, fatTargetPercentage, unknownFields)
}

@Export
@JsName("orDefaultNutritionBreakdownProto")
fun NutritionBreakdownProto?.orDefault() =
    this ?: NutritionBreakdownProto.defaultInstance

internal fun NutritionBreakdownProto.protoMergeImpl(plus: Message?): NutritionBreakdownProto =
    (plus as? NutritionBreakdownProto)?.let {
        // Values are replaced field by field, so a partial update changes only the fields it sets:
        // this proteinMg 5000.0 and sodiumMg 200.0, merged with a plus holding only sodiumMg
        // 300.0, gives proteinMg 5000.0 and sodiumMg 300.0.
        it.copy(
            proteinMg = plus.proteinMg ?: proteinMg,
            carbohydrateMg = plus.carbohydrateMg ?: carbohydrateMg,
            sodiumMg = plus.sodiumMg ?: sodiumMg,
            totalFatMg = plus.totalFatMg ?: totalFatMg,
            dietaryFiberMg = plus.dietaryFiberMg ?: dietaryFiberMg,
            potassiumMg = plus.potassiumMg ?: potassiumMg,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun NutritionBreakdownProto.Companion.decodeWithImpl(u: MessageDecoder): NutritionBreakdownProto {
    var proteinMg: Double? = null
    var carbohydrateMg: Double? = null
    var sodiumMg: Double? = null
    var totalFatMg: Double? = null
    var dietaryFiberMg: Double? = null
    var potassiumMg: Double? = null

    // Field numbers 1 to 6 map to the locals in the same order as the constructor arguments below.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> proteinMg = _fieldValue as Double
            2 -> carbohydrateMg = _fieldValue as Double
            3 -> sodiumMg = _fieldValue as Double
            4 -> totalFatMg = _fieldValue as Double
            5 -> dietaryFiberMg = _fieldValue as Double
            6 -> potassiumMg = _fieldValue as Double
        }
    }

    return NutritionBreakdownProto(proteinMg, carbohydrateMg, sodiumMg, totalFatMg, dietaryFiberMg, potassiumMg, unknownFields)
}
