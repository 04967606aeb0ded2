/*
 * Gives ReadingGoalEnumProto, which decodes no fields of its own, a null fallback, a decoder and a
 * merge.
 */
package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField


@Export
@JsName("orDefaultReadingGoalEnumProto")
public fun ReadingGoalEnumProto?.orDefault(): ReadingGoalEnumProto =
    this ?: ReadingGoalEnumProto.defaultInstance

internal fun ReadingGoalEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ReadingGoalEnumProto {
    // The message has no known fields; everything read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ReadingGoalEnumProto(unknownFields)
}

/**
 * If plus is null or not a ReadingGoalEnumProto, this comes back as is; otherwise unknown fields
 * from both are joined, with plus's entry winning on a shared number.
 */
internal fun ReadingGoalEnumProto.protoMergeImpl(plus: Message?): ReadingGoalEnumProto = (plus as? ReadingGoalEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
