/*
 * Decodes, merges and null-defaults three protobuf messages for a portion, an edible, and an
 * edible paired with a portion, using pbandk's MessageDecoder. Each decodeWithImpl starts from
 * field defaults, fills them from the field number and value pairs that readMessage reports, and
 * builds an immutable instance. Each protoMergeImpl returns a copy of the incoming message, with
 * some fields and the unknown-field map folded in from the receiver. The paired message merges its
 * nested edible and portion through their own plus.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PortionProto.Companion.decodeWithImpl(u: MessageDecoder): PortionProto {
    var unitType: PortionProto.UnitType = PortionProto.UnitType.fromValue(0)
    var familiarName: String = ""
    var value: Float = 0.0F
    // Stays null unless field 4 is read, so an absent calorie total is distinct from 0. A repeated
    // field number simply overwrites the earlier value.
    var totalCalories: Float? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> unitType = _fieldValue as PortionProto.UnitType
            2 -> familiarName = _fieldValue as String
            3 -> value = _fieldValue as Float
            4 -> totalCalories = _fieldValue as Float
        }
    }

    return PortionProto(unitType, familiarName, value, totalCalories, unknownFields)
}

@Export @JsName("orDefaultPortion")
fun PortionProto?.orDefault(): PortionProto = this ?: PortionProto.defaultInstance

/**
 * Scalar fields come from plus, but totalCalories keeps the receiver's value when plus has none:
 * receiver 120 with plus null gives 120. On duplicate unknown-field keys, plus's entry wins. A
 * null or non-PortionProto argument returns the receiver.
 */
internal fun PortionProto.protoMergeImpl(plus: Message?): PortionProto = (plus as? PortionProto)?.let {
    it.copy(
        totalCalories = it.totalCalories ?: totalCalories,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultEdible")
fun EdibleProto?.orDefault(): EdibleProto = this ?: EdibleProto.defaultInstance

internal fun EdibleProto.protoMergeImpl(plus: Message?): EdibleProto = (plus as? EdibleProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun EdibleProto.Companion.decodeWithImpl(u: MessageDecoder): EdibleProto {
    var identifierType: String = ""
    var identifier: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> identifierType = _fieldValue as String
            2 -> identifier = _fieldValue as String
        }
    }

    return EdibleProto(identifierType, identifier, unknownFields)
}

internal fun EdibleWithPortionProto.protoMergeImpl(plus: Message?): EdibleWithPortionProto =
    (plus as? EdibleWithPortionProto)?.let {
        // If the receiver lacks a nested message, plus's is used. Otherwise the two are merged,
        // and a null on plus's side leaves the receiver's message intact.
        it.copy(
            edible = edible?.plus(it.edible) ?: it.edible,
            portion = portion?.plus(it.portion) ?: it.portion,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun EdibleWithPortionProto.Companion.decodeWithImpl(u: MessageDecoder): EdibleWithPortionProto {
    var edible: EdibleProto? = null
    var portion: PortionProto? = null
    var familiarName: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> edible = _fieldValue as EdibleProto
            2 -> portion = _fieldValue as PortionProto
            3 -> familiarName = _fieldValue as String
        }
    }

    return EdibleWithPortionProto(edible, portion, familiarName, unknownFields)
}

@Export @JsName("orDefaultEdiblePortion")
fun EdibleWithPortionProto?.orDefault(): EdibleWithPortionProto = this ?: EdibleWithPortionProto.defaultInstance
