/*
 * Decodes, merges and null-defaults four macros settings messages; three carry only unknown
 * fields, while SettingsMacrosUpdatedProto reads ten numbered fields. Each decodeWithImpl passes a
 * per-field callback to MessageDecoder.readMessage, then builds the message from the collected
 * values and the returned unknown fields. Each protoMergeImpl keeps the receiver unless plus has
 * the same type.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared, lazily built defaultInstance, so null.orDefault() gives the
 * same object every time.
 */
@Export
@JsName("orDefaultSettingsMacrosViewedOnProto")
fun SettingsMacrosViewedOnProto?.orDefault() = this ?: SettingsMacrosViewedOnProto.defaultInstance

/**
 * The callback ignores every value, and the map that readMessage returns is stored as
 * unknownFields.
 */
internal fun SettingsMacrosViewedOnProto.Companion.decodeWithImpl(u: MessageDecoder): SettingsMacrosViewedOnProto {

    return SettingsMacrosViewedOnProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    )
}

/**
 * Map plus lets entries from plus replace the receiver's on a shared field number, and a null plus
 * or another message type yields the receiver unchanged.
 */
internal fun SettingsMacrosViewedOnProto.protoMergeImpl(plus: Message?): SettingsMacrosViewedOnProto = plus?.let {
    (it as? SettingsMacrosViewedOnProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    }
} ?: this

@Export
@JsName("orDefaultSettingsMacrosViewedOffProto")
fun SettingsMacrosViewedOffProto?.orDefault() = this ?: SettingsMacrosViewedOffProto.defaultInstance

internal fun SettingsMacrosViewedOffProto.Companion.decodeWithImpl(u: MessageDecoder): SettingsMacrosViewedOffProto {

    return SettingsMacrosViewedOffProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    )
}

internal fun SettingsMacrosViewedOffProto.protoMergeImpl(plus: Message?): SettingsMacrosViewedOffProto = plus?.let {
    (it as? SettingsMacrosViewedOffProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    }
} ?: this

@Export
@JsName("orDefaultSettingsMacrosTappedProto")
fun SettingsMacrosTappedProto?.orDefault() = this ?: SettingsMacrosTappedProto.defaultInstance

internal fun SettingsMacrosTappedProto.protoMergeImpl(plus: Message?): SettingsMacrosTappedProto = plus?.let {
    (it as? SettingsMacrosTappedProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    }
} ?: this

internal fun SettingsMacrosTappedProto.Companion.decodeWithImpl(u: MessageDecoder): SettingsMacrosTappedProto {

    return SettingsMacrosTappedProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    )
}

@Export
@JsName("orDefaultSettingsMacrosUpdatedProto")
fun SettingsMacrosUpdatedProto?.orDefault() = this ?: SettingsMacrosUpdatedProto.defaultInstance

internal fun SettingsMacrosUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): SettingsMacrosUpdatedProto {
    // Any field absent from the input keeps these defaults: 0 for Int and false for Boolean.
    var carbsEntry: Int = 0
    var cholesterolEntry: Int = 0
    var enabledEntry: Boolean = false
    var fatEntry: Int = 0
    var fiberEntry: Int = 0
    var isProEntry: Boolean = false
    var potassiumEntry: Int = 0
    var proteinEntry: Int = 0
    var sodiumEntry: Boolean = false
    var sugarEntry: Boolean = false

    // Fields must be read before the message is built from them
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A cast throws ClassCastException if the decoder gives another type. A repeated field
            // number overwrites the earlier value, and numbers outside 1 to 10 fall through the
            // when.
            1 -> carbsEntry = _fieldValue as Int
            2 -> cholesterolEntry = _fieldValue as Int
            3 -> enabledEntry = _fieldValue as Boolean
            4 -> fatEntry = _fieldValue as Int
            5 -> fiberEntry = _fieldValue as Int
            6 -> isProEntry = _fieldValue as Boolean
            7 -> potassiumEntry = _fieldValue as Int
            8 -> proteinEntry = _fieldValue as Int
            9 -> sodiumEntry = _fieldValue as Boolean
            10 -> sugarEntry = _fieldValue as Boolean
        }
    }

    // Field 1, read into carbsEntry, becomes previousProteinPct, and the rest follow in order. For
    // example, input field 9 = true ends as changedFatGoal = true.
    return SettingsMacrosUpdatedProto(
        previousProteinPct = carbsEntry,
        updatedProteinPct = cholesterolEntry,
        changedProteinGoal = enabledEntry,
        previousCarbsPct = fatEntry,
        updatedCarbsPct = fiberEntry,
        changedCarbsGoal = isProEntry,
        previousFatPct = potassiumEntry,
        updatedFatPct = proteinEntry,
        changedFatGoal = sodiumEntry,
        changedAnyMacroGoal = sugarEntry,
        unknownFields = unknownFields
    )
}

/**
 * Every declared field of the result comes from plus, not from the receiver, and only the
 * unknownFields maps are combined.
 */
internal fun SettingsMacrosUpdatedProto.protoMergeImpl(plus: Message?): SettingsMacrosUpdatedProto = plus?.let {
    (it as? SettingsMacrosUpdatedProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    }
} ?: this
