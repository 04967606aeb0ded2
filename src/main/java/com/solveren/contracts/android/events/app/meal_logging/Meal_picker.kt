/*
 * Gives the meal-slot row tap event its null fallback, merge and decoding. Merging adds only the
 * other message's unknown fields. Decoding fills three fields from their wire numbers and keeps
 * the unknown fields that the decoder returns.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForMealPickerMealSlotRowTappedProto")
fun MealPickerMealSlotRowTappedProto?.orDefault() = this ?: MealPickerMealSlotRowTappedProto.Companion.defaultInstance

internal fun MealPickerMealSlotRowTappedProto.protoMergeImpl(plus: Message?): MealPickerMealSlotRowTappedProto = plus?.let {
    (it as? MealPickerMealSlotRowTappedProto)?.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Both enums start at the value for 0 and the flag starts at false, so each field that is absent
 * from the input keeps that default.
 */
internal fun MealPickerMealSlotRowTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MealPickerMealSlotRowTappedProto {
    var mealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0)
    var mealSlotStatus = MealLoggingEnumsProto.MealSlotStatus.fromValue(0)
    var isSimplifiedLogging = false
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> mealSlot = _fieldValue as MealLoggingEnumsProto.MealSlot
            2 -> mealSlotStatus = _fieldValue as MealLoggingEnumsProto.MealSlotStatus
            3 -> isSimplifiedLogging = _fieldValue as Boolean
        }
    }
    // The values are passed in constructor parameter order, which is the slot, then the status,
    // then the flag.
    return MealPickerMealSlotRowTappedProto(mealSlot, mealSlotStatus, isSimplifiedLogging, unknownFields)
}
