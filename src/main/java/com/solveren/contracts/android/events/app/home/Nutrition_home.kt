/*
 * Decoding, defaulting and merging helpers for three home-screen nutrition event messages, each
 * holding a nutrient enum, with the shown event also carrying protein amounts. Each decoder starts
 * from default locals, lets the MessageDecoder's readMessage call back once per field, keeps the
 * last value seen for each number, and builds the message with the returned unknown fields. The
 * merge helpers start from the incoming message, so its nutrient always wins. Any unknown fields
 * are concatenated, with the receiver's first. The orDefault extensions turn a null reference into
 * the type's default instance.
 */
package com.solveren.contracts.android.events.app.home

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Event is fired when the nutrition goals bar is shown on the home screen.
 * @proto_msg NutritionHomeBarShownProto
 */
internal fun NutritionHomeBarShownProto.Companion.decodeWithImpl(u: MessageDecoder): NutritionHomeBarShownProto {
    // Starts at enum value 0, so a message without field 1 decodes to that value rather than null.
    var nutrient: NutritionHomeEnumsProto.Nutrient = NutritionHomeEnumsProto.Nutrient.fromValue(0)
    // Both protein fields stay null when absent, which lets the merge below tell an unset amount
    // from zero.
    var proteinGrams: Int? = null
    var proteinTargetGrams: Int? = null

    // Field numbers other than 1 to 3 fall through the when and are not assigned here; a repeated
    // number overwrites the earlier value.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // The cast relies on readMessage having already converted field 1 to the enum type.
            1 -> nutrient = _fieldValue as NutritionHomeEnumsProto.Nutrient
            2 -> proteinGrams = _fieldValue as Int

            3 -> proteinTargetGrams = _fieldValue as Int
        }
    }
    return NutritionHomeBarShownProto(nutrient, proteinGrams, proteinTargetGrams, unknownFields)
}

@Export
@JsName("orDefaultNutritionHomeBarShownProto")
public fun NutritionHomeBarShownProto?.orDefault(): NutritionHomeBarShownProto =
    this ?: NutritionHomeBarShownProto.defaultInstance

/**
 * A plus of another type, or null, returns this unchanged. Otherwise null protein amounts in plus
 * fall back to the receiver: with receiver proteinGrams 40, a plus of null gives 40 and a plus of
 * 55 gives 55.
 */
internal fun NutritionHomeBarShownProto.protoMergeImpl(plus: Message?): NutritionHomeBarShownProto =
    (plus as? NutritionHomeBarShownProto)?.let { m ->
        m.copy(
            proteinGrams = m.proteinGrams ?: proteinGrams,
            proteinTargetGrams = m.proteinTargetGrams ?: proteinTargetGrams,
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

/**
 * event is fired when nutrition goals bar is tapped on the home screen.
 * @proto_msg NutritionHomeBarTappedProto
 */
@Export
@JsName("orDefaultNutritionHomeBarTappedProto")
public fun NutritionHomeBarTappedProto?.orDefault(): NutritionHomeBarTappedProto =
    this ?: NutritionHomeBarTappedProto.defaultInstance

internal fun NutritionHomeBarTappedProto.Companion.decodeWithImpl(u: MessageDecoder): NutritionHomeBarTappedProto {
    var nutrient: NutritionHomeEnumsProto.Nutrient = NutritionHomeEnumsProto.Nutrient.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> nutrient = _fieldValue as NutritionHomeEnumsProto.Nutrient

        }
    }
    return NutritionHomeBarTappedProto(nutrient, unknownFields)
}


/**
 * Nothing but the nutrient is declared, so it is taken from plus and only unknown fields are
 * combined.
 */
internal fun NutritionHomeBarTappedProto.protoMergeImpl(plus: Message?): NutritionHomeBarTappedProto =
    (plus as? NutritionHomeBarTappedProto)?.let { m ->
        m.copy(
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

/**
 * event is fired when nutrition goals bar is switched on the home screen.
 * @proto_msg NutritionHomeBarSwitchedProto
 */
@Export
@JsName("orDefaultNutritionHomeBarSwitchedProto")
public fun NutritionHomeBarSwitchedProto?.orDefault(): NutritionHomeBarSwitchedProto =
    this ?: NutritionHomeBarSwitchedProto.defaultInstance

internal fun NutritionHomeBarSwitchedProto.Companion.decodeWithImpl(u: MessageDecoder): NutritionHomeBarSwitchedProto {
    var nutrient: NutritionHomeEnumsProto.Nutrient = NutritionHomeEnumsProto.Nutrient.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> nutrient = _fieldValue as NutritionHomeEnumsProto.Nutrient

        }
    }
    return NutritionHomeBarSwitchedProto(nutrient, unknownFields)
}


/**
 * Same rule as the tapped event: plus supplies the nutrient and unknown fields are appended.
 */
internal fun NutritionHomeBarSwitchedProto.protoMergeImpl(plus: Message?): NutritionHomeBarSwitchedProto =
    (plus as? NutritionHomeBarSwitchedProto)?.let { m ->
        m.copy(
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this
