/*
 * Supplies the decode and merge bodies the message classes delegate to, plus orDefault helpers
 * that swap a null message for its default instance. Decoding gathers values through the decoder's
 * per-field callback and only then builds the immutable message. Merging copies the right-hand
 * message and fills its gaps from the left.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultCoursePackProto")
public fun CoursePackProto?.orDefault(): CoursePackProto = this ?: CoursePackProto.defaultInstance

internal fun CoursePackProto.Companion.decodeWithImpl(u: MessageDecoder): CoursePackProto {
    var slug: CoursePackProto.CoursePackSlug.Value? = null
    // The callback runs once per field read, so a repeated field 1 leaves the last value. Numbers
    // not handled end up in the returned unknown map.
    val unknownFields = u.readMessage(CoursePackProto) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> slug = _fieldValue as CoursePackProto.CoursePackSlug.Value
        }
    }

    return CoursePackProto(slug = slug,
            unknownFields = unknownFields)
}

internal fun CoursePackProto.protoMergeImpl(plus: Message?): CoursePackProto {
    plus as? CoursePackProto ?: return this
    // With this.slug SLEEP and plus.slug null the result keeps SLEEP. On a clash of unknown field
    // numbers, plus's entry replaces this one's.
    return plus.copy(slug = plus.slug ?: this.slug,
            unknownFields = this.unknownFields + plus.unknownFields)
}

@Export
@JsName("orDefaultCoursePackSlug")
public fun CoursePackProto.CoursePackSlug?.orDefault(): CoursePackProto.CoursePackSlug
        = this ?: CoursePackProto.CoursePackSlug.defaultInstance

internal fun CoursePackProto.CoursePackSlug.Companion.decodeWithImpl(u: MessageDecoder):
        CoursePackProto.CoursePackSlug {
    // No field is handled, so every field read lands in unknownFields.
    val unknownFields = u.readMessage(CoursePackProto.CoursePackSlug) { _, _ -> }

    return CoursePackProto.CoursePackSlug(unknownFields = unknownFields)
}

internal fun CoursePackProto.CoursePackSlug.protoMergeImpl(plus: Message?):
        CoursePackProto.CoursePackSlug {
    plus as? CoursePackProto.CoursePackSlug ?: return this
    return plus.copy(unknownFields = this.unknownFields + plus.unknownFields)
}
