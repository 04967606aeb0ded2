/*
 * Decodes, merges and null-defaults the meal-feedback-viewed event, which carries only a meal slot
 * taken from the meal-logging enums.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MealFeedbackViewedProto.Companion.decodeWithImpl(u: MessageDecoder): MealFeedbackViewedProto {
    var mealSlot: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> mealSlot = fieldValue as MealLoggingEnumsProto.MealSlot
        }
    }
    return MealFeedbackViewedProto(mealSlot, unknownFields)
}

@Export
@JsName("orDefaultMealFeedbackViewedProto")
public fun MealFeedbackViewedProto?.orDefault(): MealFeedbackViewedProto = this ?: MealFeedbackViewedProto.defaultInstance

/**
 * mealSlot has no merge step: copying plus makes plus's slot win, and only the unknown fields are
 * combined.
 */
internal fun MealFeedbackViewedProto.protoMergeImpl(plus: Message?): MealFeedbackViewedProto = (plus as? MealFeedbackViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
