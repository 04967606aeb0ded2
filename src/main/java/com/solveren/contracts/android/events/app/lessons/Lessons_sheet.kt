/*
 * Decodes, null-defaults and merges three lesson event messages on top of the pbandk runtime. Each
 * decodeWithImpl lets MessageDecoder.readMessage walk the wire fields, fills local variables that
 * start at proto defaults, and builds the message with the unknown-field map the reader returns.
 * Each protoMergeImpl starts from a copy of the incoming message and joins unknown fields, so the
 * incoming side wins wherever a field is not handled explicitly.
 */
package com.solveren.contracts.android.events.app.lessons

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun LessonTappedProto.Companion.decodeWithImpl(
    m: MessageDecoder
): LessonTappedProto {
    // Locals hold proto defaults until a field arrives, so an absent field leaves false or null,
    // and a repeated field keeps the last value read.
    var completed: Boolean = false
    var lessonFormat: LessonFormatProto.LessonFormat? = null
    var lessonStatus: LessonTappedProto.LessonStatus? = null
    val unknownFields = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Matching is by field number, so branch order does not matter; a number with no
            // branch assigns nothing.
            1 -> lessonFormat = fieldValue as LessonFormatProto.LessonFormat
            3 -> completed = fieldValue as Boolean
            2 -> lessonStatus = fieldValue as LessonTappedProto.LessonStatus
        }
    }
    return LessonTappedProto(
        completed,
        lessonFormat,
        lessonStatus,
        unknownFields
    )
}

@Export
@JsName("orDefaultLessonTapped")
public fun LessonTappedProto?.orDefault():
LessonTappedProto = this ?: LessonTappedProto.defaultInstance

internal fun LessonTappedProto.protoMergeImpl(plus: Message?):
    LessonTappedProto = (plus as? LessonTappedProto)?.let {
    // The copy starts from plus, so completed comes from plus, while format and status fall back
    // to this side when plus has null; on a duplicate unknown-field key the entry from plus wins.
    it.copy(
            format = plus.format ?: format,
            status = plus.status ?: status,
            unknownFields = this.unknownFields + plus.unknownFields
        )
} ?: this

internal fun LessonModalViewedProto.Companion.decodeWithImpl(
    m: MessageDecoder
): LessonModalViewedProto {
    var day: Long = 0L
    var title: String = ""
    val unknownFields = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> day = fieldValue as Long
            2 -> title = fieldValue as String
        }
    }
    return LessonModalViewedProto(
        day,
        title,
        unknownFields
    )
}

@Export
@JsName("orDefaultLessonModalViewed")
public fun LessonModalViewedProto?.orDefault():
LessonModalViewedProto =
    this ?: LessonModalViewedProto.defaultInstance

internal fun LessonModalViewedProto.protoMergeImpl(plus: Message?):
    LessonModalViewedProto = (plus as? LessonModalViewedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun ExtraCreditLessonShownProto.Companion.decodeWithImpl(
    m: MessageDecoder
): ExtraCreditLessonShownProto {
    // With no known fields, every field read is ignored and only the unknown-field map is kept.
    val unknownFields = m.readMessage(this) { _, _ -> }
    return ExtraCreditLessonShownProto(
        unknownFields
    )
}

@Export
@JsName("orDefaultExtraCreditLessonShown")
public fun ExtraCreditLessonShownProto?.orDefault():
ExtraCreditLessonShownProto =
    this ?: ExtraCreditLessonShownProto.defaultInstance

internal fun ExtraCreditLessonShownProto.protoMergeImpl(plus: Message?):
    ExtraCreditLessonShownProto = (plus as? ExtraCreditLessonShownProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
