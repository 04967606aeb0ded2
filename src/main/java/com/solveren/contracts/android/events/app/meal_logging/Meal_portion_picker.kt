/*
 * Decodes and merges three meal portion-picker event messages through pbandk's MessageDecoder and
 * Message APIs. Each decoder starts every field at its proto3 default and lets readMessage feed
 * values by tag into local variables. It then builds the message from those values and the unknown
 * fields the reader returns. Each merge returns this message unchanged when plus is null or of
 * another type; otherwise it takes plus's field values and combines both messages' unknown fields.
 * The orDefault helpers replace a null message with the type's default instance.
 */
package com.solveren.contracts.android.events.app.meal_logging

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultPortionPickerSwitchUnitsTappedProto")
fun PortionPickerSwitchUnitsTappedProto?.orDefault(): PortionPickerSwitchUnitsTappedProto = this ?: PortionPickerSwitchUnitsTappedProto.defaultInstance

internal fun PortionPickerSwitchUnitsTappedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): PortionPickerSwitchUnitsTappedProto {
    // The enum starts at the value for number 0 and the strings start at "", so any field missing
    // from the input keeps its proto3 default.
    var unitType: PortionPickerSwitchUnitsTappedProto.UnitType = PortionPickerSwitchUnitsTappedProto.UnitType.fromValue(0)
    var context = ""
    var mealSlot: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0)
    var placement = ""
    var logModality = ""

    // The lambda runs once for each field that is read, and the when below has no else branch, so
    // any other tag changes no local variable. The reader hands back what it kept as
    // unknownFields.
    val unknownFields = u.readMessage(this) { tag: Int, fieldValue: Any ->
        when (tag) {
            1 -> unitType = fieldValue as PortionPickerSwitchUnitsTappedProto.UnitType
            2 -> context = fieldValue as String
            3 -> mealSlot = fieldValue as MealLoggingEnumsProto.MealSlot
            4 -> placement = fieldValue as String
            5 -> logModality = fieldValue as String
        }
    }

    return PortionPickerSwitchUnitsTappedProto(
        unitType,
        context,
        mealSlot,
        placement,
        logModality,
        unknownFields
    )
}

/**
 * The copy starts from plus, so plus's values replace this message's values. For example, this
 * with context "a" merged with plus with context "b" gives "b". Only the unknown fields of both
 * messages are kept together.
 */
internal fun PortionPickerSwitchUnitsTappedProto.protoMergeImpl(plus: Message?): PortionPickerSwitchUnitsTappedProto = (plus as? PortionPickerSwitchUnitsTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultPortionSizeGuideTappedProto")
fun PortionSizeGuideTappedProto?.orDefault(): PortionSizeGuideTappedProto = this ?: PortionSizeGuideTappedProto.defaultInstance

internal fun PortionSizeGuideTappedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): PortionSizeGuideTappedProto {
    var context = ""
    var mealSlot: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0)
    var placement = ""
    var logModality = ""

    val unknownFields = u.readMessage(this) { tag: Int, fieldValue: Any ->
        when (tag) {
            // Tag numbers are set separately for each message: context is tag 1 here, but tag 2 in
            // the switch-units message.
            1 -> context = fieldValue as String
            2 -> mealSlot = fieldValue as MealLoggingEnumsProto.MealSlot
            3 -> placement = fieldValue as String
            4 -> logModality = fieldValue as String
        }
    }

    return PortionSizeGuideTappedProto(
        context,
        mealSlot,
        placement,
        logModality,
        unknownFields
    )
}

internal fun PortionSizeGuideTappedProto.protoMergeImpl(plus: Message?): PortionSizeGuideTappedProto = (plus as? PortionSizeGuideTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultPortionPickerSizeUpdatedProto")
fun PortionPickerSizeUpdatedProto?.orDefault(): PortionPickerSizeUpdatedProto = this ?: PortionPickerSizeUpdatedProto.defaultInstance

internal fun PortionPickerSizeUpdatedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): PortionPickerSizeUpdatedProto {
    var unitType = ""
    var mealSlot: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0)
    // mealDate is the only message-typed field here, so it starts as null rather than a default
    // value and stays null when tag 3 never appears.
    var mealDate: CivilDateProto? = null
    var context = ""
    var source = ""
    var hasFix = false
    // Both flags stay false unless tags 6 or 7 are read.
    var hasSizeSelectionNudge = false
    var autoSizeId = ""
    var logModality = ""

    val unknownFields = u.readMessage(this) { tag: Int, fieldValue: Any ->
        when (tag) {
            1 -> unitType = fieldValue as String
            2 -> mealSlot = fieldValue as MealLoggingEnumsProto.MealSlot
            3 -> mealDate = fieldValue as CivilDateProto
            4 -> context = fieldValue as String
            5 -> source = fieldValue as String
            6 -> hasFix = fieldValue as Boolean
            7 -> hasSizeSelectionNudge = fieldValue as Boolean
            8 -> autoSizeId = fieldValue as String
            9 -> logModality = fieldValue as String
        }
    }

    return PortionPickerSizeUpdatedProto(
        unitType,
        mealSlot,
        mealDate,
        context,
        source,
        hasFix,
        hasSizeSelectionNudge,
        autoSizeId,
        logModality,
        unknownFields
    )
}

internal fun PortionPickerSizeUpdatedProto.protoMergeImpl(plus: Message?): PortionPickerSizeUpdatedProto = (plus as? PortionPickerSizeUpdatedProto)?.let {
    it.copy(
        mealDate = mealDate?.plus(plus.mealDate) ?: plus.mealDate,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
