/*
 * Helpers for MealLoggingEnumsProto, a message with no declared fields. Decoding keeps only
 * unknown fields, orDefault swaps null for the shared default, and merging joins the unknown-field
 * maps.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

internal fun MealLoggingEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): MealLoggingEnumsProto {
    // The handler ignores every field, so readMessage returns all the fields it reads as unknowns.
    val unknownFields: Map<Int, UnknownField> = u.readMessage(MealLoggingEnumsProto.Companion) { _, _ ->
    }

    return MealLoggingEnumsProto(unknownFields)
}

@Export
@JsName("mealLoggingEnumsOrDefault")
public fun MealLoggingEnumsProto?.orDefault(): MealLoggingEnumsProto = this ?: MealLoggingEnumsProto.defaultInstance

/**
 * Map plus lets the other message win on a shared field number. A non-matching type returns this
 * unchanged.
 */
internal fun MealLoggingEnumsProto.protoMergeImpl(plus: Message?): MealLoggingEnumsProto = (plus as? MealLoggingEnumsProto)?.let {
    this.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this
