/*
 * Gives ReadAllArticlesProto, a message with no decoded fields, a null fallback, a decoder and a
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
@JsName("orDefaultReadAllArticlesProto")
public fun ReadAllArticlesProto?.orDefault(): ReadAllArticlesProto =
    this ?: ReadAllArticlesProto.defaultInstance

internal fun ReadAllArticlesProto.Companion.decodeWithImpl(u: MessageDecoder): ReadAllArticlesProto {
    // The message has no known fields; everything read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ReadAllArticlesProto(unknownFields)
}

/**
 * A null or differently typed plus returns this unchanged; otherwise the result holds both
 * unknown-field maps, with plus's entry kept where a field number appears in both.
 */
internal fun ReadAllArticlesProto.protoMergeImpl(plus: Message?): ReadAllArticlesProto = (plus as? ReadAllArticlesProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
