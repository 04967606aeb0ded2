/*
 * Decodes, defaults and merges LessonFormatProto, which declares no fields of its own. Decoding
 * ignores every field value and keeps only what readMessage returns as unknown fields.
 */
package com.solveren.contracts.android.events.app.lessons

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun LessonFormatProto.Companion.decodeWithImpl(u: MessageDecoder): LessonFormatProto {
    val unknownFields = u.readMessage<LessonFormatProto>(this) { _, _ -> }

    return LessonFormatProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultLessonFormatProto")
fun LessonFormatProto?.orDefault(): LessonFormatProto = this ?: LessonFormatProto.defaultInstance

/**
 * Merging only combines the unknown-field maps, with entries from plus replacing same-numbered
 * ones from this.
 */
internal fun LessonFormatProto.protoMergeImpl(plus: Message?): LessonFormatProto = (plus as? LessonFormatProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
