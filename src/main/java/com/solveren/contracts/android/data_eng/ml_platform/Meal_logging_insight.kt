/*
 * Helpers for an insight-type message that stores only unknown fields: turning null into the
 * default, decoding, and merging.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultMealLoggingInsightTypeProto")
public fun MealLoggingInsightTypeProto?.orDefault(): MealLoggingInsightTypeProto =
    this ?: MealLoggingInsightTypeProto.defaultInstance

internal fun MealLoggingInsightTypeProto.Companion.decodeWithImpl(u: MessageDecoder): MealLoggingInsightTypeProto {
    // The field callback ignores anything it is handed, so only the unknown fields that
    // readMessage returns are kept.
    val readUnknownFields = u.readMessage(this) { _, _ -> }

    return MealLoggingInsightTypeProto(unknownFields = readUnknownFields)
}

/**
 * Merges only with the same type; null or any other message returns this. On shared keys, entries
 * from plus win.
 */
internal fun MealLoggingInsightTypeProto.protoMergeImpl(plus: Message?): MealLoggingInsightTypeProto = (plus as?
        MealLoggingInsightTypeProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
